/*
 * Base for a coroutine that is also its own job. The constructor hands the parent context's
 * w0_2.b_2.c element to L and then stores a context that includes this object. l passes a
 * completion result through N and hands anything other than the i2.q_2.d marker to
 * resumeWithValue, which subclasses may override.
 */
package app.coroutines;

import app.coroutines.b1_2;
import app.coroutines.p_2;
import app.coroutines.w0_2;

public abstract class AbstractCoroutine<T> extends b1_2 implements j4.d<T>, JobProvider {
    public final j4.f_2 context;

    @Override
    public final j4.f_2 getContext() {
        return this.context;
    }

    @Override
    public final j4.f_2 b() {
        return this.context;
    }

    @Override
    public final boolean c() {
        return super.c();
    }

    @Override
    public final void l(Object result) {
        Object res = this.N(i2.h_2.j(result, null));
        if(res != i2.q_2.d) {
            this.resumeWithValue(res);
        }

    }

    public AbstractCoroutine(j4.f_2 parentContext, boolean active) {
        super(active);
        // The parent's element is passed to L before this.context is assigned, so L sees the
        // parent's context rather than one that already contains this object.
        this.L(parentContext.get(w0_2.b_2.c));
        this.context = parentContext.plus(this);
    }

    public void resumeWithValue(Object value) {
        this.w(value);
    }

    @Override
    public final void K(Throwable cause) {
        i2.a_2.a(this.context, cause);
    }

    @Override
    public final String O() {
        return super.O();
    }

    @Override
    public final void R(Object state) {
        if(state instanceof p_2) {
            p_2 completedExceptionally = (p_2)state;
            Throwable cause = completedExceptionally.a;
            completedExceptionally.a();
        }

    }

    @Override
    public final String z() {
        return q4.i_2.g(this.getClass().getSimpleName(), " was cancelled");
    }
}
