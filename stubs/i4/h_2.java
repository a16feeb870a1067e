// Stand-in for kotlin.collections.EmptyList (obfuscated name i4.h_2): c is the stdlib's emptyList().
package i4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static final List c = CollectionsKt.emptyList();

    private h_2() {
    }
}
