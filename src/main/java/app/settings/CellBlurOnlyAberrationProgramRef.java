/*
 * A q4.l_2 built with BackdropScreen.class, a name and a getter signature, whose f() returns that
 * screen's cellBlurOnlyAberrationShader value as a ShaderProgram, so d must be a BackdropScreen.
 */
package app.settings;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class CellBlurOnlyAberrationProgramRef extends q4.l_2 {
    public CellBlurOnlyAberrationProgramRef(Object obj) {
        super(obj, BackdropScreen.class, "cellBlurOnlyAberrationShaderProgram", "getCellBlurOnlyAberrationShaderProgram()Lcom/badlogic/gdx/graphics/glutils/ShaderProgram;", 0);
    }

    @Override
    public final Object f() {
        Object program = ((BackdropScreen) this.d).cellBlurOnlyAberrationShader.a();
        return (ShaderProgram) program;
    }
}
