// Stand-in for the libGDX Plane: a unit normal and a distance; a point p lies on the normal's side
// when normal · p + distance > 0.
package math;

import com.badlogic.gdx.math.Vector3;

public class Plane {
    public final Vector3 normal = new Vector3();
    public float distance;
}
