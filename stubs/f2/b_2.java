// Stand-in for the libGDX GridPoint2 (obfuscated name f2.b_2): a pair of ints, c first, d second.
package f2;

public class b_2 {
    public int c;
    public int d;

    public b_2(int c, int d) {
        this.c = c;
        this.d = d;
    }
}
