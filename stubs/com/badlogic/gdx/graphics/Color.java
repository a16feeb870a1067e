// Stand-in for the libGDX Color: red, green, blue and alpha from 0 to 1, with the engine's
// packings.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
    }

    public Color(Color color) {
        set(color);
    }

    /** From 0xRRGGBBAA. */
    public Color(int rgba8888) {
        this(((rgba8888 >>> 24) & 0xFF) / 255.0F, ((rgba8888 >>> 16) & 0xFF) / 255.0F,
                ((rgba8888 >>> 8) & 0xFF) / 255.0F, (rgba8888 & 0xFF) / 255.0F);
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    public Color f(Color color) {
        return set(color);
    }

    /** Multiplies all four components. */
    public Color c(float value) {
        r *= value;
        g *= value;
        b *= value;
        a *= value;
        return this;
    }

    /** Sets red, green and blue. */
    public Color e(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
        return this;
    }

    /**
     * Packed as the bits 0xAABBGGRR of a float, as vertex colours travel; the lowest alpha bit is
     * dropped so that the bits never form a NaN.
     */
    public float g() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xFEFFFFFF);
    }

    /** Sets the color from 0xRRGGBBAA. */
    public static void rgba8888ToColor(Color color, int rgba8888) {
        color.set(new Color(rgba8888));
    }

    /** Sets the color from an Android colour int, 0xAARRGGBB. */
    public static void fromColorInt(Color color, int argb8888) {
        color.a = ((argb8888 >>> 24) & 0xFF) / 255.0F;
        color.r = ((argb8888 >>> 16) & 0xFF) / 255.0F;
        color.g = ((argb8888 >>> 8) & 0xFF) / 255.0F;
        color.b = (argb8888 & 0xFF) / 255.0F;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Color)) return false;
        Color color = (Color) other;
        return Float.compare(r, color.r) == 0 && Float.compare(g, color.g) == 0
                && Float.compare(b, color.b) == 0 && Float.compare(a, color.a) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(r) * 31 + Float.floatToIntBits(g)) * 31 + Float.floatToIntBits(b)) * 31
                + Float.floatToIntBits(a);
    }
}
