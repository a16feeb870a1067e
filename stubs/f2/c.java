// Stand-in for the libGDX Interpolation (obfuscated name f2.c): maps progress 0..1 to 0..1;
// b is the quintic smootherstep t³(t(6t − 15) + 10).
package f2;

public abstract class c {
    public static final c b = new c() {
        @Override
        public float apply(float t) {
            return t * t * t * (t * (t * 6.0F - 15.0F) + 10.0F);
        }
    };

    public abstract float apply(float t);
}
