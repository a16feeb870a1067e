// Stand-in for kotlinx.coroutines.CoroutineExceptionHandlerKt (obfuscated name i2.a_2).
package i2;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(j4.f_2 context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
