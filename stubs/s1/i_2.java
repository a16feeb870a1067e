// Stand-in for the libGDX 3D Shader interface (obfuscated name s1.i_2): begins with a camera and a
// render context, tells whether it can render a renderable, renders it, ends; disposable as k2.d.
package s1;

public interface i_2 extends k2.d {
    void k(com.badlogic.gdx.graphics.Camera camera, d2.e_2 context);

    boolean q(g_2 renderable);

    void i(g_2 renderable);

    void o();
}
