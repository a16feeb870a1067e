/*
 * Contract for scheduling a cancellable continuation to be resumed at a given time.
 */
package app.coroutines;

public interface DelayedDispatcher {
    void scheduleResume(long time, CancellableContinuation<? super h4.f_2> continuation);
}
