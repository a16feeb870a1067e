package n2;

/**
 * The host a screen runs in. The live wallpaper hands itself to i2.n_2.i so that the screen
 * can report wallpaper colours through it; the daydream hands none.
 */
public interface a_2 {
}
