/*
 * a5.f_2 subclass that serves as its own s0 handle: b returns this and c always returns true.
 */
package app.coroutines;

import app.coroutines.s0;

public final class JobHandle extends a5.f_2 implements s0 {
    @Override
    public final JobHandle b() {
        return this;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
