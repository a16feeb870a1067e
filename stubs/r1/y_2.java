// Stand-in for the libGDX TextureRegion (obfuscated name r1.y_2): a texture and a rectangle of it in
// texture coordinates.
package r1;

public class y_2 {
    public q1.j_2 a;
    public float u;
    public float v;
    public float u2;
    public float v2;

    public y_2(q1.j_2 texture) {
        a = texture;
        b(0, 0, texture.u(), texture.t());
    }

    /** Sets the region in pixels. */
    public void b(int x, int y, int width, int height) {
        float invWidth = 1.0F / a.u();
        float invHeight = 1.0F / a.t();
        u = x * invWidth;
        v = y * invHeight;
        u2 = (x + width) * invWidth;
        v2 = (y + height) * invHeight;
    }
}
