// Stand-in for the libGDX TextureRegion (obfuscated name r1.y_2): the texture a. Nothing reads the
// region's texture coordinates, so setting the region (b) keeps none.
package r1;

public class y_2 {
    public q1.j_2 a;

    public y_2(q1.j_2 texture) {
        a = texture;
    }

    /** Sets the region in pixels. */
    public void b(int x, int y, int width, int height) {
    }
}
