// Stand-in for the obfuscated name i2.l_2: a second holder of the libGDX Gdx statics, written by
// the wallpaper and the daydream and read by nobody (the backend sets i2.Gdx), and two Kotlin
// helpers R8 merged into the same class.
package i2;

public class l_2 {
    public static n1.a_2 a;
    public static n1.AndroidGraphics b;
    public static n1.s_2 c;
    public static n1.u d;
    public static n1.t_2 e;

    /** Kotlin's radix check for toInt/toLong (R8 folded the radix 10). */
    public static int a() {
        return kotlin.text.CharsKt.checkRadix(10);
    }

    /** Kotlin's {@code x == true} on a nullable Boolean. */
    public static boolean d(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
