// Stand-in for the libGDX Android application configuration (obfuscated name n1.b_2): colour
// bits, flags and the resolution strategy; g turns the wallpaper's touch events on.
package n1;

public class b_2 {
    public int a, b, c, d;
    public boolean e, f, g;
    public o1.a_2 h;
}
