package particles.effect;

import com.badlogic.gdx.math.Vector3;

/* Scratch vector used when unprojecting touches. */
public final class ScratchVectorB {
    /**
     * Overwritten on every touch; copy it before keeping its value.
     */
    public static final Vector3 scratch = new Vector3();
}
