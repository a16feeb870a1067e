// Stand-in for the libGDX Texture (obfuscated name q1.j_2): a 2D texture whose size is read from the
// PNG's IHDR chunk; GL storage of that size is made through GLES20, the pixels are not decoded.
package q1;

import android.opengl.GLES20;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class j_2 extends e_2 {
    // Pixmap format codes (enum ordinal + 1: 1 Alpha ... 7 RGBA8888; 0 = the file's, RGBA here).
    private static final int[] FORMATS = {GLES20.GL_RGBA, GLES20.GL_ALPHA, GLES20.GL_ALPHA,
            GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_RGB, GLES20.GL_RGBA, GLES20.GL_RGB, GLES20.GL_RGBA};

    private final int width;
    private final int height;

    public j_2(FileHandle file, int format, boolean mipmaps) {
        this(size(file), format, mipmaps);
    }

    private j_2(int[] size, int format, boolean mipmaps) {
        this(size[0], size[1], format, mipmaps);
    }

    public j_2(int width, int height, int format, boolean mipmaps) {
        this.width = width;
        this.height = height;
        bind();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, FORMATS[format], width, height, 0, FORMATS[format],
                GLES20.GL_UNSIGNED_BYTE, null);
        if (mipmaps) GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        v(1, 1);
        setWrap(2, 2);
    }

    private static int[] size(FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            in.skipBytes(16); // signature, chunk length and "IHDR"
            return new int[]{in.readInt(), in.readInt()};
        } catch (IOException e) {
            throw new k2.GdxRuntimeException("Couldn't read " + file.path() + ": " + e);
        }
    }

    /** Width in pixels. */
    public int u() {
        return width;
    }

    /** Height in pixels. */
    public int t() {
        return height;
    }

    /** Binds the texture to the given unit and leaves that unit active. */
    public void c(int unit) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        bind();
    }
}
