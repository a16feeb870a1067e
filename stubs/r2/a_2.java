// Stand-in for the FlexBatch Quad3D under its obfuscated name r2.a_2: an alias of render.RenderState
// with the shared scratch vectors p, q, r.
package r2;

public class a_2 extends render.RenderState {
    public static final f2.j_2 p = new f2.j_2();
    public static final f2.j_2 q = new f2.j_2();
    public static final f2.j_2 r = new f2.j_2();
}
