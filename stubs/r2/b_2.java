// Stand-in for the FlexBatch quad under its obfuscated name r2.b_2: the sprite batch's own item, an
// alias of render.RenderState.
package r2;

public class b_2 extends a_2 {
}
