package app.settings;

/**
 * Both programs are created eagerly for each holder; amount starts at 0.
 */
public final class ShaderHolder {
    public final f2.Vector3 mask = new f2.Vector3();
    public final f2.Vector3 object = new f2.Vector3();
    public float amount = 0.0f;
}
