package app.render.post;

import com.badlogic.gdx.math.Matrix4;

import k2.Disposable;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Off-screen buffers for the scene and a two-pass blur: the scene is drawn into a small buffer,
 * blurred across into ping and down into pong, and the screen stretches the result over itself.
 */
public final class PostProcessor implements Disposable {
    private static final String BLUR_VERTEX = "attribute vec4 a_position;\nattribute vec4 a_color;\nattribute vec2 a_texCoord0;\n"
            + "uniform mat4 u_projTrans;\nvarying vec2 v_texCoords;\n"
            + "void main() {\n  v_texCoords = a_texCoord0;\n  gl_Position = u_projTrans * a_position;\n}\n";
    // Nine taps of a Gaussian, read as five with linear filtering.
    private static final String BLUR_FRAGMENT = "#ifdef GL_ES\nprecision mediump float;\n#endif\n"
            + "varying vec2 v_texCoords;\nuniform sampler2D u_texture;\nuniform vec2 u_step;\n"
            + "void main() {\n"
            + "  vec2 near = u_step * 1.3846154;\n  vec2 far = u_step * 3.2307692;\n"
            + "  gl_FragColor = texture2D(u_texture, v_texCoords) * 0.2270270\n"
            + "      + (texture2D(u_texture, v_texCoords + near) + texture2D(u_texture, v_texCoords - near)) * 0.3162162\n"
            + "      + (texture2D(u_texture, v_texCoords + far) + texture2D(u_texture, v_texCoords - far)) * 0.0702703;\n"
            + "}\n";

    public boolean manageDepthTest = true;
    public boolean depthTestWasEnabled;
    // Null until the first resize.
    public Buffers buffers;
    // The blur runs while the mode is not 0 and the amount, its reach in texels, exceeds 0.28.
    public int blurMode = 1;
    public float blurAmount = 1.0F;
    public final r1.i_2 batch = new r1.i_2(null);
    public final Matrix4 projection = new Matrix4();
    private final ShaderProgram blurShader = new ShaderProgram(BLUR_VERTEX, BLUR_FRAGMENT);

    /** Makes the buffers anew at the given size. */
    public void resize(int width, int height) {
        if (buffers != null) {
            buffers.dispose();
        }
        buffers = new Buffers(width, height);
    }

    /**
     * Draws the source's colour texture, blurred in one direction (down when vertical, else
     * across), into the bound buffer.
     */
    public void renderBlurPass(e2.c source, boolean vertical) {
        q1.j_2 texture = source.a.e();
        float step = blurAmount / (vertical ? texture.t() : texture.u());
        batch.w(blurShader);
        batch.c();
        blurShader.F(blurShader.A("u_step"), vertical ? 0.0F : step, vertical ? step : 0.0F);
        batch.s(texture, 1.0F, -2.0F);
        batch.o();
        batch.w(null);
    }

    @Override
    public void dispose() {
        if (buffers != null) {
            buffers.dispose();
        }
        batch.dispose();
        blurShader.dispose();
    }

    public static final class Buffers {
        public final e2.c scene;
        public final e2.c ping;
        public final e2.c pong;

        Buffers(int width, int height) {
            scene = new e2.c(width, height, true);
            ping = new e2.c(width, height, false);
            pong = new e2.c(width, height, false);
        }

        void dispose() {
            scene.dispose();
            ping.dispose();
            pong.dispose();
        }
    }
}
