/*
 * Batch key made of a position and a scale. Unlike RotatedBatch, scale is compared with exact ==,
 * so a NaN scale matches only the same instance through the other == this check.
 */
package app.batch;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Color;

public final class ScaledBatch extends BatchSorter {
    public final Vector3 position = new Vector3();
    public float scale;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ScaledBatch) && sameAs((ScaledBatch) other);
    }

    public final boolean sameAs(ScaledBatch other) {
        return (other != null) && ((other == this) || (((Color) camera).equals((Color) other.camera) && position.equals(other.position) && scale==other.scale));
    }
}
