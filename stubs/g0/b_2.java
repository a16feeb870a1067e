// Stand-in for androidx.core.util.ObjectsCompat (obfuscated name g0.b_2): a is equals.
package g0;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
