// Stand-in for kotlin.collections.MapsKt's toMap of pairs (obfuscated name i4.l_2).
package i4;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class l_2 {
    private l_2() {
    }

    public static Map n(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
