// Stand-in for kotlin.text.StringsKt's split by string delimiters (obfuscated name w4.f_2).
package w4;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static List o(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
