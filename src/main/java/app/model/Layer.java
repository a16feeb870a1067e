/*
 * Mutable record of a name, five colors, an alpha, a k2.a_2 of Link bindings, and a scale that
 * starts at 1.
 */
package app.model;

import com.badlogic.gdx.graphics.Color;

public final class Layer {
    public String name;
    public Color ambient;
    public Color diffuse;
    public Color specular;
    public Color emission;
    public Color tint;
    public float alpha;
    public k2.a_2<Link> bindings;
    public float scale;

    public Layer() {
        this.scale = 1.0F;
    }
}
