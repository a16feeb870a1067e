// Stand-in for kotlinx.coroutines.JobSupport (obfuscated name app.coroutines.b1_2), the job state
// machine the unreached coroutine remnants extend; plain bodies, nothing runs them. c updates state.
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class b1_2 implements j4.f_2 {
    public static final AtomicReferenceFieldUpdater<b1_2, Object> c =
            AtomicReferenceFieldUpdater.newUpdater(b1_2.class, Object.class, "state");
    public volatile Object state;

    public b1_2(boolean active) {
    }

    public Object I() {
        return state;
    }

    public Object N(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }

    public void L(Object parent) {
    }

    public void w(Object state) {
    }

    public j4.f_2 b() {
        return this;
    }

    public boolean c() {
        return false;
    }

    public void K(Throwable exception) {
    }

    public String O() {
        return getClass().getSimpleName();
    }

    public void R(Object state) {
    }

    public String z() {
        return "Job was cancelled";
    }

    public void S() {
    }

    /**
     * Gives null for any key; a real kotlinx.coroutines job is a context element and gives itself
     * for its own Job key.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public j4.f_2 plus(CoroutineContext context) {
        return this;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }
}
