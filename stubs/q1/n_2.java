// Stand-in for the libGDX VertexAttribute under its obfuscated name q1.n_2: an alias of
// graphics.VertexAttribute.
package q1;

public class n_2 extends graphics.VertexAttribute {
    public n_2(int usage, int numComponents, String alias, int unit) {
        super(usage, numComponents, alias, unit);
    }
}
