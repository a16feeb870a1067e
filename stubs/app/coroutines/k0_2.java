// Stand-in for kotlinx.coroutines.DisposableHandle (obfuscated name app.coroutines.k0_2): a is
// dispose.
package app.coroutines;

public interface k0_2 {
    void a();
}
