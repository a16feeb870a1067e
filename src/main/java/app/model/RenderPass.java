/*
 * Named pass that names a shader and holds a k2.b_2 from String to Matrix4 uniforms.
 */
package app.model;

import com.badlogic.gdx.math.Matrix4;

public final class RenderPass {
    public String name;
    public String shaderName;
    public k2.b_2<String, Matrix4> uniforms;
}
