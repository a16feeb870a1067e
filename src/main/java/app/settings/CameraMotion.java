package app.settings;

import com.badlogic.gdx.math.Vector3;

/**
 * The camera sway's animation clock, in seconds, and two scratch vectors for its pose.
 */
public final class CameraMotion {
    public final Vector3 mask = new Vector3();
    public final Vector3 object = new Vector3();
    public float time = 0.0f;
}
