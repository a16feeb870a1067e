// Stand-in for the libGDX Vector3 under the name f2.Vector3: an alias of f2.j_2 with the unit axes.
package f2;

public class Vector3 extends j_2 {
    public static final Vector3 X = new Vector3(1.0F, 0.0F, 0.0F);
    public static final Vector3 Y = new Vector3(0.0F, 1.0F, 0.0F);
    public static final Vector3 Z = new Vector3(0.0F, 0.0F, 1.0F);

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        super(x, y, z);
    }
}
