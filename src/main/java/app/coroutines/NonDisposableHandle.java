/*
 * Stateless singleton whose a does nothing and whose g returns false for any cause, printing as
 * its class name.
 */
package app.coroutines;

import app.coroutines.j_2;
import app.coroutines.k0_2;

public final class NonDisposableHandle implements k0_2, j_2 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final boolean g(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
