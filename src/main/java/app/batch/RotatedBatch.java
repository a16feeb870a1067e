/*
 * Batch key made of a position, an offset and three rotation angles, with field-by-field equality.
 * The implicit constructor calls BatchSorter's no-argument one, so camera starts as an opaque
 * black Color. That matters because sameAs casts both cameras to Color and throws
 * ClassCastException for any other camera type.
 */
package app.batch;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Color;

public final class RotatedBatch extends BatchSorter {
    public final Vector3 position = new Vector3();
    public final Vector3 offset = new Vector3();
    public float rotX;
    public float rotY;
    public float rotZ;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof RotatedBatch) && sameAs((RotatedBatch) other);
    }

    public final boolean sameAs(RotatedBatch other) {
        // Equal when cameras, position, offset and all three rotations match. The rotations are
        // compared with MathUtils.isEqual, not ==.
        return (other != null) && ((other == this) || (
                ((Color) camera).equals((Color) other.camera) &&
                position.equals(other.position) && offset.equals(other.offset) &&
                MathUtils.isEqual(rotX, other.rotX) &&
                MathUtils.isEqual(rotY, other.rotY) &&
                MathUtils.isEqual(rotZ, other.rotZ)
            ));
    }
}
