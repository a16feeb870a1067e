// Stand-in for kotlin.collections.CollectionsKt's listOf(vararg) (obfuscated name b3.a_2).
package b3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static List c(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
