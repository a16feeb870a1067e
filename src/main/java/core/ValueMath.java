package core;

import ranges.ValueSource;

public final class ValueMath {
    private ValueMath() {
    }

    /** The length of the range: end minus start. */
    public static float span(ValueSource range) {
        return range.end() - range.start();
    }
}
