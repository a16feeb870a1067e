// Stand-in for kotlin.collections.CollectionsKt (obfuscated name i4.f_2): g is joinToString with
// a separator, h is plus(element).
package i4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {
    }

    public static String g(Iterable iterable, CharSequence separator) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    public static List h(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
