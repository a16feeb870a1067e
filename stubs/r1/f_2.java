// Stand-in for the libGDX GL20 interface (obfuscated name r1.f_2): only the type of Gdx.gl, which
// callers null-check before calling android.opengl.GLES20 themselves.
package r1;

public interface f_2 {
}
