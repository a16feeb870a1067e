// Stand-in for the FlexBatch Quad3D under its obfuscated name r2.a_2: an alias of render.RenderState
// with the shared scratch vectors p, q, r.
package r2;

import com.badlogic.gdx.math.Vector3;

public class a_2 extends render.RenderState {
    public static final Vector3 p = new Vector3();
    public static final Vector3 q = new Vector3();
    public static final Vector3 r = new Vector3();
}
