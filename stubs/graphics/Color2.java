// Stand-in for the libGDX Color under the name graphics.Color2: an alias of graphics.Color.
package graphics;

public class Color2 extends q1.b_2 {
    public Color2() {
    }
}
