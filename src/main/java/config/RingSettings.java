package config;

import ranges.ValueSource;

public final class RingSettings {
    /** Radii of the ring cells, around the distance of 120 at which the ring groups are culled. */
    public static final ValueSource radiusRange = new ValueSource(100.0f, 140.0f);

    private RingSettings() {
    }
}
