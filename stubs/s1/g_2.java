// Stand-in for the libGDX Renderable (obfuscated name s1.g_2): a world transform, the mesh part to
// draw with it and the shader the model batch gives it.
package s1;

import com.badlogic.gdx.math.Matrix4;

public class g_2 {
    public final Matrix4 a = new Matrix4();
    public w1.b_2 b;
    public i_2 shader;
}
