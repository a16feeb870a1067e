/*
 * Unlike its sibling refs, f() goes through BackdropScreen.getCellNoDofShaderProgram, which
 * applies the same cast to cellNoDofShader.
 */
package app.settings;

public final class CellNoDofProgramRef extends q4.l_2 {
    public CellNoDofProgramRef(Object obj) {
        super(obj, BackdropScreen.class, "cellNoDofShaderProgram", "getCellNoDofShaderProgram()Lcom/badlogic/gdx/graphics/glutils/ShaderProgram;", 0);
    }

    @Override
    public final Object f() {
        return ((BackdropScreen) this.d).getCellNoDofShaderProgram();
    }
}
