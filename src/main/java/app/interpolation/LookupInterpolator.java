package app.interpolation;

import android.view.animation.Interpolator;

import androidx.fragment.app.n_2;

/**
 * A lookup table interpolator that linearly interpolates between a set of points.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Width of one table segment in input units; for example, 5 values give 0.25. At least two
        // values are needed, or the segment index below goes negative.
        step = 1 / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1)
            return 1;
        if (input <= 0)
            return 0;
        // Create floor value of input x
        int position = Math.min((int)(input * (values.length - 1)), values.length - 2);
        // Normalise the value of x against the lookup table
        float quantizedDecimal = (input - (position * step)) / step;

        // Linearly interpolate between the neighbouring table values
        return n_2.b(values[position + 1], values[position], quantizedDecimal, values[position]);
    }
}
