// Stand-in for the libGDX VertexAttribute (also under the obfuscated name q1.n_2): one vertex
// attribute. Usage 1 position, 4 packed colour (one float), 16 texture coordinates, 32 generic;
// numComponents floats each, alias the shader's attribute name, unit the texture-coordinate set.
package graphics;

public class VertexAttribute {
    public final int usage;
    public final int numComponents;
    public final String alias;
    public final int unit;

    public VertexAttribute(int usage, int numComponents, String alias, int unit) {
        this.usage = usage;
        this.numComponents = numComponents;
        this.alias = alias;
        this.unit = unit;
    }
}
