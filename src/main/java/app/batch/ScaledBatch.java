package app.batch;

import f2.j_2;

import q1.b_2;

public final class ScaledBatch extends BatchSorter {
    public final j_2 position = new j_2();
    public float scale;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ScaledBatch) && sameAs((ScaledBatch) other);
    }

    public final boolean sameAs(ScaledBatch other) {
        // Same rule as PositionBatch plus scale. With ==, a NaN scale never matches and 0.0
        // matches -0.0.
        return (other != null) && ((other == this) || (((b_2) camera).equals((b_2) other.camera) && position.equals(other.position) && scale==other.scale));
    }
}
