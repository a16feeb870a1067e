/*
 * o0_2 bound to the thread given at construction, which y returns unchanged.
 */
package app.coroutines;

import app.coroutines.o0_2;

public final class OwnedEventLoop extends o0_2 {
    public final Thread ownerThread;

    public OwnedEventLoop(Thread ownerThread) {
        this.ownerThread = ownerThread;
    }

    @Override
    public final Thread y() {
        return this.ownerThread;
    }
}
