/*
 * Built with BackdropScreen.class and a name like the other cell program refs, its f() reads
 * cellBlurOnlyShader and casts the value to ShaderProgram.
 */
package app.settings;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class CellBlurOnlyProgramRef extends q4.l_2 {
    public CellBlurOnlyProgramRef(Object obj) {
        super(obj, BackdropScreen.class, "cellBlurOnlyShaderProgram", "getCellBlurOnlyShaderProgram()Lcom/badlogic/gdx/graphics/glutils/ShaderProgram;", 0);
    }

    @Override
    public final Object f() {
        Object program = ((BackdropScreen) this.d).cellBlurOnlyShader.a();
        return (ShaderProgram) program;
    }
}
