// Stand-in for the libGDX GridPoint2 (obfuscated name f2.b_2): a pair of ints of which only the
// first, c, is read, so only it is kept.
package f2;

public class b_2 {
    public int c;

    public b_2(int c, int d) {
        this.c = c;
    }
}
