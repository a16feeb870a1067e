package app.batch;

import com.badlogic.gdx.math.Vector3;

import q1.b_2;

public final class ScaledBatch extends BatchSorter {
    public final Vector3 position = new Vector3();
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
