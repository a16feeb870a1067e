// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt (obfuscated name b4.e_2): f is
// resumeCancellableWith.
package b4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class e_2 {
    private e_2() {
    }

    public static void f(Continuation continuation, Object result, p4.l_2 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
