// Stand-in for the FlexBatch Batchable/Quad3D (also under the obfuscated names r2.a_2 and r2.b_2):
// one item of the sprite batch q2.b_2, with its quad's size, colour, orientation and origin and the
// hooks the batch and its sorter call.
package render;

import com.badlogic.gdx.math.Vector3;

public class RenderState {
    public sprites.SpriteSize[] sizes = {new sprites.SpriteSize()};
    public boolean sizeInitialized;
    /** The regions the quad is sized from; one of 1 x 1 unless set. */
    public Region[] sources = {new Region()};
    public float width;
    public float height;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /** Packed colour (white). */
    public float color = Float.intBitsToFloat(0xFEFFFFFF);
    public final Vector3 scratchPoint = new Vector3();
    public final f2.g_2 orientation = new f2.g_2();
    public final f2.g_2 matrix = orientation;
    public float originX;
    public float originY;
    public float originZ;
    public boolean needsUpdate = true;

    /** Adds the vertex attributes of the item's vertices. */
    public void defineAttributes(utils.Bag<graphics.VertexAttribute> attributes) {
    }

    /** Writes the item's vertices at offset, stride floats apart; returns how many it wrote. */
    public int fillVertices(float[] vertices, int offset, sprites.SpriteOffsets offsets, int stride) {
        return 0;
    }

    /** Called on the batch's own item when the batch begins. */
    public void prepare(sprites.RenderContext context) {
    }

    public final void k(sprites.RenderContext context) {
        prepare(context);
    }

    /** The key the sorter orders by, largest drawn first. */
    public float sortKey(Vector3 cameraPosition) {
        return 0.0F;
    }

    public void reset(state.Snapshot snapshot) {
    }

    /** Whether the batch must flush before this item, given the vertices it still has room for. */
    public boolean isVisible(sprites.RenderContext context, int remainingVertices) {
        return false;
    }

    /** Called on the batch's own item when the batch has ended. */
    public void c() {
    }

    public static class Region {
        public float width() {
            return 1.0F;
        }

        public float height() {
            return 1.0F;
        }
    }
}
