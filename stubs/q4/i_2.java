// Stand-in for kotlin.jvm.internal.Intrinsics under its second obfuscated name q4.i_2: parameter
// and expression null checks and string concatenation, handed on to the real class.
package q4;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String g(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
