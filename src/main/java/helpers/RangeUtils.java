package helpers;

import random.RandomSource;
import ranges.ValueRange;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** A value picked uniformly between the range's start and end. */
    public static float pick(ValueRange<Float> range) {
        float start = range.start();
        return start + RandomSource.instance.nextFloat() * (range.end() - start);
    }
}
