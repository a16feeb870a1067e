// Stand-in for kotlin.collections.EmptyMap (obfuscated name i4.i_2): c is the stdlib's emptyMap().
package i4;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class i_2 {
    public static final Map c = MapsKt.emptyMap();

    private i_2() {
    }
}
