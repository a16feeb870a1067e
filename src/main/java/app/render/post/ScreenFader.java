package app.render.post;

import k2.Disposable;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Color;

/**
 * Fades the screen in from black: after the delay, the colour's alpha falls from 1 to 0 over the
 * duration (the screen draws it).
 */
public final class ScreenFader implements Disposable {
    public float elapsed;
    public float duration = 1.0F;
    public float delay;
    public final Color color = new Color(0.0F, 0.0F, 0.0F, 1.0F);
    // Made by the screen on first use.
    public ShaderProgram shader;
    public int colorLocation;
    public final FullScreenQuad quad = new FullScreenQuad();

    @Override
    public void dispose() {
        if (shader != null) {
            shader.dispose();
        }
        quad.mesh.dispose();
    }
}
