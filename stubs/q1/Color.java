// Stand-in for the libGDX Color under the name q1.Color: an alias of graphics.Color with the
// 0xRRGGBBAA setter d and the constant white e.
package q1;

public class Color extends graphics.Color {
    public static final Color e = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    public Color() {
    }

    public Color(graphics.Color color) {
        super(color);
    }

    public Color(int rgba8888) {
        super(rgba8888);
    }

    public Color(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    /** Sets the color from 0xRRGGBBAA. */
    public static void d(graphics.Color color, int rgba8888) {
        color.set(new graphics.Color(rgba8888));
    }
}
