// Stand-in for the libGDX Vector3 under the name math.Vector3: an alias of f2.j_2 with two unit
// axes and cpy; rotate returns this type.
package math;

public class Vector3 extends f2.j_2 {
    public static final Vector3 UNIT_Y = new Vector3(0.0F, 1.0F, 0.0F);
    public static final Vector3 UNIT_Z = new Vector3(0.0F, 0.0F, 1.0F);

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        super(x, y, z);
    }

    @Override
    public Vector3 rotate(f2.j_2 axis, float degrees) {
        super.rotate(axis, degrees);
        return this;
    }

    public Vector3 cpy() {
        return new Vector3(x, y, z);
    }
}
