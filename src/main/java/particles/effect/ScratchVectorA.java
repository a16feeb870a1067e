package particles.effect;

import com.badlogic.gdx.math.Vector3;

/* Shared scratch vector; not safe for use from several threads. */
public final class ScratchVectorA {
    /**
     * Overwritten in each usesBlur call; do not keep references to its value.
     */
    public static final Vector3 scratch = new Vector3();
}
