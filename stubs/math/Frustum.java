// Stand-in for the libGDX Frustum: the six planes of a camera's view volume, normals pointing in,
// so that a point p is inside when normal · p + distance >= 0 for every plane.
package math;

import com.badlogic.gdx.math.Matrix4;

public class Frustum {
    public final Plane[] planes = new Plane[6];

    public Frustum() {
        for (int i = 0; i < 6; i++) planes[i] = new Plane();
    }

    /**
     * Takes the planes from a projection × view matrix: a point is inside when its clip coordinates
     * satisfy −w <= x, y, z <= w, so each plane is row 4 plus or minus row 1, 2 or 3 (left, right,
     * bottom, top, near, far), scaled to a unit normal.
     */
    public void update(Matrix4 combined) {
        float[] m = combined.c;
        for (int i = 0; i < 6; i++) {
            int row = i / 2;
            float sign = i % 2 == 0 ? 1.0F : -1.0F;
            float a = m[3] + sign * m[row];
            float b = m[7] + sign * m[4 + row];
            float c = m[11] + sign * m[8 + row];
            float d = m[15] + sign * m[12 + row];
            float length = (float) Math.sqrt(a * a + b * b + c * c);
            planes[i].normal.set(a / length, b / length, c / length);
            planes[i].distance = d / length;
        }
    }
}
