package app.batch;

import com.badlogic.gdx.math.Vector3;

import q1.b_2;

public final class PositionBatch extends BatchSorter {
    public final Vector3 position = new Vector3();

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PositionBatch) && sameAs((PositionBatch) other);
    }

    public final boolean sameAs(PositionBatch other) {
        // Equal when the cameras and positions are equal. Both cameras are cast to b_2, so each
        // must be that type.
        return (other != null) && ((other == this) || (((b_2) camera).equals((b_2) other.camera) && position.equals(other.position)));
    }
}
