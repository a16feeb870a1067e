// Stand-in for the stdlib's closed float range (obfuscated name t4.a_2): the unreached remnant
// only makes one, so it keeps nothing.
package t4;

public final class a_2 {
    public a_2(float start, float endInclusive) {
    }
}
