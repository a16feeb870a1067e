// Stand-in for the libGDX MeshPart (obfuscated name w1.b_2): GL primitive b, offset c and count d
// of a range of the mesh e.
package w1;

public class b_2 {
    public int b;
    public int c;
    public int d;
    public q1.f_2 e;
}
