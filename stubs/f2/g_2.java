// Stand-in for the libGDX Quaternion (obfuscated name f2.g_2): c, d_3, e, f are x, y, z, w; a new
// one is the identity.
package f2;

import com.badlogic.gdx.math.Vector3;

public class g_2 {
    public float c;
    public float d_3;
    public float e;
    public float f = 1.0F;

    /** The rotation by the angle in radians about the axis (x, y, z); a zero axis gives the identity. */
    public g_2 d(float x, float y, float z, float radians) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0) {
            c = d_3 = e = 0.0F;
            f = 1.0F;
            return this;
        }
        double sin = Math.sin(radians / 2.0) / length;
        c = (float) (x * sin);
        d_3 = (float) (y * sin);
        e = (float) (z * sin);
        f = (float) Math.cos(radians / 2.0);
        return this;
    }

    /** Rotates v in place by this (unit) quaternion: v + w t + q × t with t = 2 q × v. */
    public Vector3 project(Vector3 v) {
        float tx = 2.0F * (d_3 * v.z - e * v.y);
        float ty = 2.0F * (e * v.x - c * v.z);
        float tz = 2.0F * (c * v.y - d_3 * v.x);
        return v.set(v.x + f * tx + (d_3 * tz - e * ty),
                v.y + f * ty + (e * tx - c * tz),
                v.z + f * tz + (c * ty - d_3 * tx));
    }
}
