// Stand-in for the libGDX Interpolation constants: SMOOTH is the smoothstep t²(3 − 2t).
package math;

public final class Interpolations {
    public static final f2.c SMOOTH = new f2.c() {
        @Override
        public float apply(float t) {
            return t * t * (3.0F - 2.0F * t);
        }
    };
}
