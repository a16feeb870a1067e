package app.settings;

/**
 * The camera sway's animation clock, in seconds, and two scratch vectors for its pose.
 */
public final class CameraMotion {
    public final f2.Vector3 mask = new f2.Vector3();
    public final f2.Vector3 object = new f2.Vector3();
    public float time = 0.0f;
}
