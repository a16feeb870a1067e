// Stand-in for the libGDX GLTexture (obfuscated name q1.e_2): a GL texture name with its filter and
// wrap settings, set through GLES20.
package q1;

import android.opengl.GLES20;

public abstract class e_2 implements k2.d {
    // Filter and wrap codes are the libGDX enums' ordinal + 1; 0 takes the default.
    private static final int[] FILTERS = {GLES20.GL_NEAREST, GLES20.GL_NEAREST, GLES20.GL_LINEAR,
            GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_NEAREST_MIPMAP_NEAREST, GLES20.GL_LINEAR_MIPMAP_NEAREST,
            GLES20.GL_NEAREST_MIPMAP_LINEAR, GLES20.GL_LINEAR_MIPMAP_LINEAR};
    private static final int[] WRAPS = {GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_MIRRORED_REPEAT,
            GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_REPEAT};

    public int glHandle;

    protected e_2() {
        int[] handle = new int[1];
        GLES20.glGenTextures(1, handle, 0);
        glHandle = handle[0];
    }

    /** Binds the texture to the active unit. */
    public void bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, glHandle);
    }

    /** Sets the minifying and magnifying filters. */
    public void v(int min, int mag) {
        bind();
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, FILTERS[min]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, FILTERS[mag]);
    }

    public void setWrap(int u, int v) {
        bind();
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, WRAPS[u]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, WRAPS[v]);
    }

    @Override
    public void a() {
        GLES20.glDeleteTextures(1, new int[]{glHandle}, 0);
        glHandle = 0;
    }
}
