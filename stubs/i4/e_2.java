// Stand-in for kotlin.collections.CollectionsKt's addAll (obfuscated name i4.e_2).
package i4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean f(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
