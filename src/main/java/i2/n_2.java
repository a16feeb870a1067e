package i2;

import android.view.MotionEvent;

/**
 * The screen the engine's Android backend drives (the wallpaper and the daydream call it on the
 * main looper). The backend never calls d(), f() or n(): their events are the implementation's
 * own business.
 */
public abstract class n_2 {
    /** Disposes everything; the engine is going away. */
    public abstract void a();

    /** The frames stop (the wallpaper is hidden, the dream stops, or before a()). */
    public abstract void b();

    /** The frames start again after b(). */
    public abstract void c();

    /** The settings (and colours) changed. */
    public abstract void d();

    public abstract void f();

    /** Whether the wallpaper is shown as a preview. */
    public abstract void h(boolean preview);

    /** The host the screen runs in; only the live wallpaper hands one. */
    public abstract void i(n2.a_2 host);

    /** Draws one frame: the launcher's offset and a second offset 0..1. */
    public abstract void j(float xOffset, float yOffset);

    /** The drawing surface has a new size. */
    public abstract void l(int width, int height);

    /** Called once, on the first frame with a size. */
    public abstract void m();

    public abstract void n();

    /** Every touch on the wallpaper, as it comes. */
    public void onTouchEvent(MotionEvent event) {
    }
}
