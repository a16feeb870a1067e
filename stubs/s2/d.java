// Stand-in for the FlexBatch RenderContextAccumulator (obfuscated name s2.d, also
// sprites.RenderContext): the GL state applied (a) and the state wanted next (b); a() sets the
// wanted state through GLES20 where it differs from the applied one. No caller wants a depth test
// or a separate alpha blend, so a() sets neither.
package s2;

import android.opengl.GLES20;

import java.util.Arrays;

public class d {
    /** The state put back when a batch ends: blending and depth test off, no textures. */
    public static final a_2 c = new a_2();
    public final a_2 a = new a_2();
    public a_2 b;

    public d(a_2 pending) {
        b = pending;
    }

    /** Wants the blend function src, dst. */
    public void b(int src, int dst) {
        b.e = src;
        b.h = dst;
        b.g = -1;
        b.j = -1;
    }

    /** Applies the wanted state. */
    public void a() {
        if (a.c != b.c) {
            if (b.c) GLES20.glEnable(GLES20.GL_BLEND);
            else GLES20.glDisable(GLES20.GL_BLEND);
            a.c = b.c;
        }
        if (b.c && (a.e != b.e || a.h != b.h || a.g != b.g || a.j != b.j)) {
            GLES20.glBlendFunc(b.e, b.h);
            a.e = b.e;
            a.h = b.h;
            a.g = b.g;
            a.j = b.j;
        }
        if (a.d != b.d) {
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            a.d = b.d;
        }
        if (a.k != b.k || a.l != b.l) {
            GLES20.glDepthRangef(b.k, b.l);
            a.k = b.k;
            a.l = b.l;
        }
        for (int unit = 0; unit < a.m.textures.length; unit++) {
            q1.e_2 texture = b.m.textures[unit];
            if (texture == a.m.textures[unit]) continue;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
            if (texture != null) texture.bind();
            a.m.textures[unit] = texture;
        }
    }

    /**
     * One GL state: blending c; depth function d (0 = no depth test); blend factors e, h (source,
     * destination) and g, j for alpha (-1 = the same); depth range k, l; textures m by unit.
     */
    public static class a_2 {
        public boolean c;
        public int d;
        public int e;
        public int g;
        public int h;
        public int j;
        public float k;
        public float l;
        public final Units m = new Units();

        public a_2() {
            a();
        }

        /** Back to the defaults. */
        public void a() {
            c = false;
            d = 0;
            e = GLES20.GL_SRC_ALPHA;
            h = GLES20.GL_ONE_MINUS_SRC_ALPHA;
            g = -1;
            j = -1;
            k = 0.0F;
            l = 1.0F;
            m.clear();
        }
    }

    public static final class Units {
        final q1.e_2[] textures = new q1.e_2[4];

        public q1.e_2 get(int unit) {
            return textures[unit];
        }

        public void d(int unit, q1.e_2 texture) {
            textures[unit] = texture;
        }

        public void clear() {
            Arrays.fill(textures, null);
        }
    }
}
