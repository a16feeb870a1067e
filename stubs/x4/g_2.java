// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (obfuscated name x4.g_2): w() is
// initCancellability, v() getResult, c() isActive, l(result) resumeWith.
package x4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class g_2<T> extends CancellableContinuationImpl<T> implements f_2<T> {
    public g_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void w() {
        initCancellability();
    }

    public final Object v() {
        return getResult();
    }

    @Override
    public final boolean c() {
        return isActive();
    }

    @Override
    public final void l(Object result) {
        resumeWith(result);
    }
}
