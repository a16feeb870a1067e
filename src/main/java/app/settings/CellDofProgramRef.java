/*
 * A q4.l_2 whose f() reads cellDofShader from the BackdropScreen that d must be and casts the
 * value to ShaderProgram.
 */
package app.settings;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class CellDofProgramRef extends q4.l_2 {
    public CellDofProgramRef(Object obj) {
        super(obj, BackdropScreen.class, "cellDofShaderProgram", "getCellDofShaderProgram()Lcom/badlogic/gdx/graphics/glutils/ShaderProgram;", 0);
    }

    @Override
    public final Object f() {
        Object program = ((BackdropScreen) this.d).cellDofShader.a();
        return (ShaderProgram) program;
    }
}
