package app.model;

public final class Layer {
    public String name;
    public q1.b_2 ambient;
    public q1.b_2 diffuse;
    public q1.b_2 specular;
    public q1.b_2 emission;
    public q1.b_2 tint;
    public float alpha;
    public k2.a_2<Link> bindings;
    public float scale;

    /**
     * scale starts at 1; every other field keeps its Java default
     */
    public Layer() {
        this.scale = 1.0F;
    }
}
