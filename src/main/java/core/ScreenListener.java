package core;

import android.view.MotionEvent;

/**
 * The screen the engine's Android backend drives (the wallpaper and the daydream call it on the
 * main looper). The backend never calls settingsChanged(), f() or n(): their events are the
 * implementation's own business.
 */
public abstract class ScreenListener {
    /** Disposes everything; the engine is going away. */
    public abstract void dispose();

    /** The frames stop (the wallpaper is hidden, the dream stops, or before dispose()). */
    public abstract void pause();

    /** The frames start again after pause(). */
    public abstract void resume();

    /** The settings (and colours) changed. */
    public abstract void settingsChanged();

    public abstract void f();

    /** Whether the wallpaper is shown as a preview. */
    public abstract void setPreview(boolean preview);

    /** The host the screen runs in; only the live wallpaper hands one. */
    public abstract void setHost(ScreenHost host);

    /** Draws one frame: the launcher's offset and a second offset 0..1. */
    public abstract void render(float xOffset, float yOffset);

    /** The drawing surface has a new size. */
    public abstract void resize(int width, int height);

    /** Called once, on the first frame with a size. */
    public abstract void create();

    public abstract void n();

    /** Every touch on the wallpaper, as it comes. */
    public void onTouchEvent(MotionEvent event) {
    }
}
