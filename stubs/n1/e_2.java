// Stand-in for the libGDX Android daydream (obfuscated name n1.e_2): drives the listener h on
// the main looper while dreaming and disposes it when the dream leaves its window.
package n1;

import android.service.dreams.DreamService;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class e_2 extends DreamService implements a_2 {
    public i2.l_2 n;
    public AndroidGraphics c;
    public u d;
    public s_2 e;
    public t_2 f;
    public i2.f_2 g;
    public core.ScreenListener h;
    /** Lifecycle listeners; also the lock they are added under. */
    public final Listeners l = new Listeners();

    @Override
    public Object h() {
        return c;
    }

    /** Without the system's attach a dream has no window yet: the view is then only kept in c.a. */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (getWindow() != null) {
            super.setContentView(view, params);
        }
    }

    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();
        c.resume(h, d, f);
    }

    @Override
    public void onDreamingStopped() {
        super.onDreamingStopped();
        c.pause();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        c.dispose();
    }

    public static class Listeners extends ArrayList<d> {
        public void a(d listener) {
            add(listener);
        }
    }
}
