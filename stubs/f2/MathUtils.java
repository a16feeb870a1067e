// Stand-in for the libGDX MathUtils (also under the obfuscated name f2.d): sine and cosine in
// radians and the shared random generator.
package f2;

public class MathUtils {
    public static final h_2 a = new h_2();

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
