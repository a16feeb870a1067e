package app.settings;

/**
 * Both programs are created eagerly for each holder; amount starts at 0.
 */
public final class ShaderHolder {
    public final f2.j_2 primaryProgram = new f2.j_2();
    public final f2.j_2 secondaryProgram = new f2.j_2();
    public float amount = 0.0f;
}
