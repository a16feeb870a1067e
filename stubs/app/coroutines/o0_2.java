// Stand-in for kotlinx.coroutines.EventLoopImplBase (obfuscated name app.coroutines.o0_2): y is
// the loop's thread.
package app.coroutines;

public abstract class o0_2 {
    protected abstract Thread y();
}
