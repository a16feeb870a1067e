// Stand-in for the libGDX Android application interface (obfuscated name n1.a_2, Gdx.app),
// implemented by the wallpaper application n1.k_2 and the daydream n1.e_2.
package n1;

public interface a_2 {
    /** The application's graphics. */
    Object h();
}
