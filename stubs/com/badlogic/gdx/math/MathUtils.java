// Stand-in for the libGDX MathUtils: sine and cosine in radians, float comparison within the
// engine's rounding error (0.000001) and the shared random generator.
package com.badlogic.gdx.math;

import f2.h_2;

public class MathUtils {
    public static final h_2 a = new h_2();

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
