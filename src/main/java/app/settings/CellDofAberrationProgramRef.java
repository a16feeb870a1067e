/*
 * Its f() casts d to BackdropScreen and returns that screen's cellDofAberrationShader value as a
 * ShaderProgram, for BackdropScreen's shader compile check.
 */
package app.settings;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class CellDofAberrationProgramRef extends q4.l_2 {
    public CellDofAberrationProgramRef(Object obj) {
        super(obj, BackdropScreen.class, "cellDofAberrationShaderProgram", "getCellDofAberrationShaderProgram()Lcom/badlogic/gdx/graphics/glutils/ShaderProgram;", 0);
    }

    @Override
    public final Object f() {
        Object program = ((BackdropScreen) this.d).cellDofAberrationShader.a();
        return (ShaderProgram) program;
    }
}
