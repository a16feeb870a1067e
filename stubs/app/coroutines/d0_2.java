// Stand-in for kotlinx.coroutines.DefaultExecutor (obfuscated name app.coroutines.d0_2); plain.
package app.coroutines;

public final class d0_2 implements DelayedDispatcher {
    public static final d0_2 i = new d0_2();

    private d0_2() {
    }

    @Override
    public void scheduleResume(long time, CancellableContinuation<? super h4.f_2> continuation) {
    }
}
