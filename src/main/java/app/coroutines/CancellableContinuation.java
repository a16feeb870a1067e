/*
 * Continuation contract that adds an activity check, cancellation, cancellation handlers and a
 * guarded resume.
 */
package app.coroutines;

import app.coroutines.w;

public interface CancellableContinuation<T> extends j4.d<T> {
    boolean isActive();

    void cancel();

    void invokeOnCancellation(w handler);

    Object tryResume(p4.l_2 block);
}
