// Stand-in for kotlin.ResultKt / kotlinx CompletionStateKt (obfuscated name i2.h_2): b wraps a
// throwable as a failed Result, j turns a Result into a coroutine completion state.
package i2;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletionStateKt;

public final class h_2 {
    private h_2() {
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object j(Object result, p4.l_2 onCancellation) {
        return CompletionStateKt.toState(result, onCancellation);
    }
}
