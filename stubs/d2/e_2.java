// Stand-in for the libGDX 3D RenderContext (obfuscated name d2.e_2): depth test, face culling and
// blending, set through GLES20.
package d2;

import android.opengl.GLES20;

public class e_2 {
    /** Depth test with the given function (0 turns it off) and depth range. */
    public void c(int depthFunction, float near, float far) {
        if (depthFunction == 0) {
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            return;
        }
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthFunc(depthFunction);
        GLES20.glDepthRangef(near, far);
    }

    /** Culls the given face (0 turns culling off). */
    public void b(int face) {
        if (face == 0) {
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            return;
        }
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(face);
    }

    public void a(boolean blending, int src, int dst) {
        if (!blending) {
            GLES20.glDisable(GLES20.GL_BLEND);
            return;
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(src, dst);
    }

    /** Back to the defaults: no depth test, culling or blending, depth writes on. */
    public void reset() {
        c(0, 0.0F, 1.0F);
        b(0);
        a(false, 0, 0);
        GLES20.glDepthMask(true);
    }
}
