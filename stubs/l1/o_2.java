// Stand-in for the libGDX TextureLoader (obfuscated name l1.o_2) with its parameters b_2.
package l1;

import com.badlogic.gdx.files.FileHandle;

public class o_2 {
    public static q1.j_2 load(FileHandle file, b_2 params) {
        q1.j_2 texture = new q1.j_2(file, params.h, params.i);
        texture.v(params.j, params.k);
        texture.setWrap(params.l, params.m);
        return texture;
    }

    /**
     * Format h (1 Alpha, 7 RGBA8888), mipmaps i, min and mag filters j, k (1 Nearest, 2 Linear,
     * 5 MipMapLinearNearest, 7 MipMapLinearLinear), u and v wrap l, m (2 ClampToEdge, 3 Repeat);
     * codes are the libGDX enums' ordinal + 1, 0 takes the default.
     */
    public static class b_2 {
        public int h;
        public boolean i;
        public int j;
        public int k;
        public int l;
        public int m;
    }
}
