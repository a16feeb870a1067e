package core;

/**
 * The host a screen runs in. The live wallpaper hands itself to ScreenListener.setHost so that the
 * screen can report wallpaper colours through it; the daydream hands none.
 */
public interface ScreenHost {
}
