package app.batch;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Color;

public final class PositionBatch extends BatchSorter {
    public final Vector3 position = new Vector3();

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PositionBatch) && sameAs((PositionBatch) other);
    }

    public final boolean sameAs(PositionBatch other) {
        // Equal when the cameras and positions are equal. Both cameras are cast to Color, so each
        // must be that type.
        return (other != null) && ((other == this) || (((Color) camera).equals((Color) other.camera) && position.equals(other.position)));
    }
}
