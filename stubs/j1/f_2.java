// Stand-in for the libGDX InputAdapter under its obfuscated name j1.f_2: keyDown is answered by f.
package j1;

public class f_2 extends input.InputAdapter {
    public boolean f(int keycode) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return f(keycode);
    }
}
