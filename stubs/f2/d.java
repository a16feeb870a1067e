// Stand-in for the libGDX MathUtils under its obfuscated name f2.d: d is the sine in radians, b
// tells whether two floats are equal within the engine's rounding error (0.000001).
package f2;

public class d extends MathUtils {
    public static float d(float radians) {
        return sin(radians);
    }

    public static boolean b(float a, float b) {
        return Math.abs(a - b) <= 0.000001F;
    }
}
