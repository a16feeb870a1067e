// Stand-in for the libGDX Gdx statics (obfuscated name i2.Gdx): the backend sets them to the
// objects it drives when it starts the listener.
package i2;

public class Gdx {
    public static n1.a_2 app;
    public static n1.AndroidGraphics graphics;
    public static com.badlogic.gdx.backends.android.AndroidInput input;
    public static n1.t_2 files;
    public static r1.f_2 gl;
}
