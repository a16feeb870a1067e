// Stand-in for the libGDX Plane: a unit normal and a distance; a point p lies on the normal's side
// when normal · p + distance > 0.
package math;

public class Plane {
    public final f2.j_2 normal = new f2.j_2();
    public float distance;
}
