// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault (obfuscated name i4.c).
package i4;

import kotlin.collections.CollectionsKt;

public final class c {
    private c() {
    }

    public static int e(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
