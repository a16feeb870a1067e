// Stand-in for the stdlib's platform implementation (obfuscated name m4.b_2): a.a adds a suppressed
// exception.
package m4;

import kotlin.ExceptionsKt;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void a(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
