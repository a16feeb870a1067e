// Stand-in for the stdlib's closed float range (obfuscated name t4.a_2).
package t4;

public final class a_2 {
    public final float start;
    public final float endInclusive;

    public a_2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
