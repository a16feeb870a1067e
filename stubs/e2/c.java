// Stand-in for the libGDX FrameBuffer (obfuscated name e2.c): a GL frame buffer with one RGBA colour
// texture and an optional depth render buffer, made and bound through GLES20.
package e2;

import android.opengl.GLES20;

public class c implements k2.d {
    /** The texture attachments; the first is the colour texture. */
    public final utils.Bag<q1.j_2> a = new utils.Bag<>();
    private final int width;
    private final int height;
    private final int[] handles = new int[2];

    public c(int width, int height, boolean depth) {
        this.width = width;
        this.height = height;
        q1.j_2 colour = new q1.j_2(width, height, 7, false);
        colour.v(2, 2);
        a.add(colour);
        GLES20.glGenFramebuffers(1, handles, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handles[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, colour.glHandle, 0);
        if (depth) {
            GLES20.glGenRenderbuffers(1, handles, 1);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, handles[1]);
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, handles[1]);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Binds the frame buffer and sets the viewport to its size. */
    public void s() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handles[0]);
        GLES20.glViewport(0, 0, width, height);
    }

    /** Binds the screen again. */
    public void o() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void a() {
        a.e().a();
        GLES20.glDeleteFramebuffers(1, handles, 0);
        if (handles[1] != 0) GLES20.glDeleteRenderbuffers(1, handles, 1);
    }
}
