// Stand-in for the FlexBatch sprite batch (obfuscated name q2.b_2): items write their quads into one
// vertex array laid out by the attributes the first item defines; a flush applies the wanted GL
// state and draws the quads as triangles of a q1.f_2 mesh with the current shader.
package q2;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class b_2<T extends render.RenderState> implements k2.d {
    private static final int QUADS = 2000;

    /** The batch's own item. */
    public final render.RenderState a = new r2.b_2();
    /** Drawing (between begin and end). */
    public boolean q;
    /** Set by the caller at begin; nothing here reads it. */
    public boolean r;
    /** The projection matrix. */
    public final Matrix4 t = new Matrix4();
    public final sprites.RenderContext w = new sprites.RenderContext();
    /** The current shader. */
    public ShaderProgram x;
    private final sprites.SpriteOffsets offsets = new sprites.SpriteOffsets();
    private q1.f_2 mesh;
    private float[] vertices;
    private int stride;
    private int count;

    /** Adds an item's quad, flushing first when the item asks for it. */
    public void draw(T item) {
        if (mesh == null) layOut(item);
        if (item.isVisible(w, (vertices.length - count) / stride)) u();
        count += item.fillVertices(vertices, count, offsets, stride) * stride;
    }

    private void layOut(T item) {
        utils.Bag<VertexAttribute> defined = new utils.Bag<>();
        item.defineAttributes(defined);
        VertexAttribute[] attributes = new VertexAttribute[defined.size];
        int index = 0;
        for (VertexAttribute attribute : defined) {
            attributes[index++] = attribute;
            if (attribute.usage == 4) offsets.positionOffset = stride;
            else if (attribute.usage == 16 && attribute.unit == 0) offsets.uvOffset = stride;
            else if (attribute.usage == 32) offsets.colorOffset = stride;
            stride += attribute.usage == 4 ? 1 : attribute.numComponents;
        }
        vertices = new float[QUADS * 4 * stride];
        mesh = new q1.f_2(false, QUADS * 4, QUADS * 6, attributes);
        mesh.setIndices(q1.f_2.quadIndices(QUADS));
    }

    /** Flush. */
    public void u() {
        if (count == 0) return;
        w.a();
        mesh.setVertices(vertices, 0, count);
        mesh.u(x, GLES20.GL_TRIANGLES, 0, count / stride / 4 * 6);
        count = 0;
    }

    /** Sets the shader. */
    public void w(ShaderProgram shader) {
        if (q) u();
        x = shader;
        if (q) {
            x.n();
            c();
            s();
        }
    }

    /** Sets the projection uniform from t. */
    public void c() {
        x.C(x.A("u_projTrans"), t);
    }

    /** Sets the texture uniform to unit 0. */
    public void s() {
        x.K(x.A("u_texture"), 0);
    }

    @Override
    public void a() {
        if (mesh != null) mesh.a();
    }
}
