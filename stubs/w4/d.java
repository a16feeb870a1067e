// Stand-in for kotlin.text.StringsKt's isBlank (obfuscated name w4.d).
package w4;

import kotlin.text.StringsKt;

public final class d {
    private d() {
    }

    public static boolean f(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
