// Stand-in for the libGDX ShaderProgram under its obfuscated name e2.j_2: the type the asset
// manager makes for e2.j_2.class; the members live in e2.ShaderProgram.
package e2;

public class j_2 extends ShaderProgram {
    public j_2(String vertex, String fragment) {
        super(vertex, fragment);
    }
}
