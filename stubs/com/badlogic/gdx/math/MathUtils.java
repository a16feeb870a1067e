// Stand-in for the libGDX MathUtils: sine and cosine in radians and float comparison within the
// engine's rounding error (0.000001).
package com.badlogic.gdx.math;

public class MathUtils {
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) <= 0.000001F;
    }
}
