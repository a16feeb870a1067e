// Stand-in for the libGDX Android graphics of the daydream (obfuscated name n1.i_2): a plain
// view, sized as laid out, else as the display.
package n1;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class i_2 extends AndroidGraphics {
    public i_2(a_2 app, b_2 config, o1.a_2 strategy, boolean focusable) {
        super(app, config, new View((Context) app));
        a.setFocusable(focusable);
        a.setFocusableInTouchMode(focusable);
    }

    @Override
    void size() {
        DisplayMetrics display = a.getResources().getDisplayMetrics();
        width = a.getWidth() > 0 ? a.getWidth() : display.widthPixels;
        height = a.getHeight() > 0 ? a.getHeight() : display.heightPixels;
    }
}
