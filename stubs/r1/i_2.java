// Stand-in for the libGDX SpriteBatch (obfuscated name r1.i_2): textured quads with position, packed
// colour and texture coordinates, gathered in a q1.f_2 mesh and drawn through GLES20.
package r1;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Color;

public class i_2 implements k2.d {
    private static final String VERTEX = "attribute vec4 a_position;\nattribute vec4 a_color;\nattribute vec2 a_texCoord0;\n"
            + "uniform mat4 u_projTrans;\nvarying vec4 v_color;\nvarying vec2 v_texCoords;\n"
            + "void main() {\n  v_color = a_color;\n  v_texCoords = a_texCoord0;\n  gl_Position = u_projTrans * a_position;\n}\n";
    private static final String FRAGMENT = "#ifdef GL_ES\nprecision mediump float;\n#endif\n"
            + "varying vec4 v_color;\nvarying vec2 v_texCoords;\nuniform sampler2D u_texture;\n"
            + "void main() {\n  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n}\n";
    private static final int QUADS = 16;

    /** Blending is off. */
    public boolean i;
    /** The tint and its packed form, which the quads take. */
    public final Color q = new Color(1.0F, 1.0F, 1.0F, 1.0F);
    public float r = q.g();

    private final ShaderProgram ownShader;
    private final ShaderProgram defaultShader;
    private ShaderProgram shader;
    private final q1.f_2 mesh;
    private final float[] vertices = new float[QUADS * 20];
    private final Matrix4 projection = new Matrix4();
    private q1.j_2 texture;
    private int count;
    private boolean drawing;
    private int blendSrc = GLES20.GL_SRC_ALPHA;
    private int blendDst = GLES20.GL_ONE_MINUS_SRC_ALPHA;

    /** With a null shader the batch makes and owns a plain one. */
    public i_2(ShaderProgram shader) {
        ownShader = shader == null ? new ShaderProgram(VERTEX, FRAGMENT) : null;
        defaultShader = shader == null ? ownShader : shader;
        this.shader = defaultShader;
        mesh = new q1.f_2(false, QUADS * 4, QUADS * 6, new VertexAttribute(1, 2, "a_position", 0),
                new VertexAttribute(4, 4, "a_color", 0), new VertexAttribute(16, 2, "a_texCoord0", 0));
        mesh.setIndices(q1.f_2.quadIndices(QUADS));
    }

    /** Begin. */
    public void c() {
        GLES20.glDepthMask(false);
        shader.n();
        setUniforms();
        drawing = true;
    }

    /** End. */
    public void o() {
        t();
        drawing = false;
        GLES20.glDepthMask(true);
        if (!i) GLES20.glDisable(GLES20.GL_BLEND);
    }

    /** Flush: draws the quads gathered so far. */
    public void t() {
        if (count == 0) return;
        texture.bind();
        mesh.setVertices(vertices, 0, count);
        if (i) {
            GLES20.glDisable(GLES20.GL_BLEND);
        } else {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(blendSrc, blendDst);
        }
        mesh.u(shader, GLES20.GL_TRIANGLES, 0, count / 20 * 6);
        count = 0;
    }

    /** Sets the projection matrix. */
    public void v(Matrix4 matrix) {
        if (drawing) t();
        projection.g(matrix);
        if (drawing) setUniforms();
    }

    /** Sets the shader; null goes back to the one the batch was made with. */
    public void w(ShaderProgram program) {
        if (drawing) t();
        shader = program == null ? defaultShader : program;
        if (drawing) {
            shader.n();
            setUniforms();
        }
    }

    /** Sets the blend function. */
    public void u(int src, int dst) {
        if (blendSrc == src && blendDst == dst) return;
        t();
        blendSrc = src;
        blendDst = dst;
    }

    /** Draws the texture as a quad from x -1 to 1 and from y to y + height (a negative height flips it). */
    public void s(q1.j_2 image, float y, float height) {
        if (image != texture || count == vertices.length) t();
        texture = image;
        float top = y + height;
        put(-1.0F, y, 0.0F, 1.0F);
        put(-1.0F, top, 0.0F, 0.0F);
        put(1.0F, top, 1.0F, 0.0F);
        put(1.0F, y, 1.0F, 1.0F);
    }

    private void put(float x, float y, float u, float v) {
        vertices[count++] = x;
        vertices[count++] = y;
        vertices[count++] = r;
        vertices[count++] = u;
        vertices[count++] = v;
    }

    private void setUniforms() {
        shader.C(shader.A("u_projTrans"), projection);
        shader.K(shader.A("u_texture"), 0);
    }

    @Override
    public void a() {
        mesh.a();
        if (ownShader != null) ownShader.a();
    }
}
