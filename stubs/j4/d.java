// Stand-in for kotlin.coroutines.Continuation (obfuscated name j4.d): l(result) is resumeWith.
package j4;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<T> {
    void l(Object result);

    @Override
    default void resumeWith(Object result) {
        l(result);
    }
}
