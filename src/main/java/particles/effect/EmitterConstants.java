/*
 * Holds a shared speed range of 15 to 65 and the reciprocal of its ValueMath span.
 */
package particles.effect;

import core.ValueMath;

import ranges.ValueSource;

public final class EmitterConstants {
    public static final ValueSource speedRange = new ValueSource(15.0f, 65.0f);
    public static final float inverseScale = 1.0f / ValueMath.span(EmitterConstants.speedRange);
}
