/*
 * Coroutine created inactive whose block is wrapped into a continuation once, in the constructor.
 * S later runs that continuation through b4.e_2.f with h4.f_2.a. If that throws, the failure is
 * first passed to l as a result and then rethrown to the caller.
 */
package app.coroutines;

import app.coroutines.j1_2;

public final class LazyCoroutine extends j1_2 {
    public final j4.d<h4.f_2> continuation;

    public LazyCoroutine(j4.f_2 parentContext, p4.p_2<? super JobProvider, ? super j4.d<? super h4.f_2>, ? extends Object> block) {
        super(parentContext, false);
        this.continuation = i1.a_2.a(block, this, this);
    }

    @Override
    public final void S() {
        j4.d<h4.f_2> continuation = this.continuation;
        try {
            b4.e_2.f(i1.a_2.b(continuation), h4.f_2.a, null);
        } catch (Throwable t) {
            this.l(i2.h_2.b(t));
            throw t;
        }
    }
}
