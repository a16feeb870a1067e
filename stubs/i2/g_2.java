// Stand-in for R8 outlines of View.findViewById and Material's MaterialColors (obfuscated name
// i2.g_2): c finds a view, e resolves a theme colour for a view, h layers one colour over another.
package i2;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class g_2 {
    private g_2() {
    }

    public static View c(View view, int id) {
        return view.findViewById(id);
    }

    public static int e(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    public static int h(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
