// Stand-in for the libGDX InputAdapter (also under the obfuscated name j1.f_2): an input processor
// that ignores every event; subclasses override what they handle.
package input;

public class InputAdapter {
    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
