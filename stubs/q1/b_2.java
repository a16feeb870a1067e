// Stand-in for the libGDX Color under its obfuscated name q1.b_2: an alias of graphics.Color with
// the 0xAARRGGBB setter a.
package q1;

public class b_2 extends Color {
    public b_2() {
    }

    public b_2(int rgba8888) {
        super(rgba8888);
    }

    public b_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    /** Sets the color from an Android colour int, 0xAARRGGBB. */
    public static void a(graphics.Color color, int argb8888) {
        fromColorInt(color, argb8888);
    }
}
