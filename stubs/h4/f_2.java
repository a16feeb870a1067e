// Stand-in for kotlin.Unit (obfuscated name h4.f_2): a holds the real Unit.INSTANCE.
package h4;

import kotlin.Unit;

public final class f_2 {
    public static final Unit a = Unit.INSTANCE;

    private f_2() {
    }
}
