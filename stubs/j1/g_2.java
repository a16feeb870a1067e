// Stand-in for the libGDX InputMultiplexer (obfuscated name j1.g_2): hands each event to its
// processors in order until one of them answers true.
package j1;

import input.InputAdapter;

public class g_2 extends InputAdapter {
    private final InputAdapter[] processors;

    public g_2(InputAdapter... processors) {
        this.processors = processors;
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputAdapter processor : processors) {
            if (processor.keyDown(keycode)) return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputAdapter processor : processors) {
            if (processor.touchDown(screenX, screenY, pointer, button)) return true;
        }
        return false;
    }
}
