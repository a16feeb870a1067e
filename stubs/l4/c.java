// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated name l4.c), the frame of
// a suspend function: n(result) is invokeSuspend.
package l4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl {
    protected c(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
