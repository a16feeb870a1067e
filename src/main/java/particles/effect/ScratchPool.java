package particles.effect;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Color;

/* Shared scratch objects; not safe for use from several threads. */
public final class ScratchPool {
    /**
     * Callers must finish with one before any other code reuses it.
     */
    public static final Vector3 scratchA = new Vector3();
    public static final Vector3 scratchB = new Vector3();
    public static final Vector3 scratchC = new Vector3();
    public static final Color scratchColor = new Color();
}
