// Stand-in for the libGDX Vector2 (obfuscated name f2.i_2): c and d are x and y.
package f2;

public class i_2 {
    public float c;
    public float d;
}
