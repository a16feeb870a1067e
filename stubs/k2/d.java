// Stand-in for the libGDX Disposable under its obfuscated name k2.d: dispose is answered by a().
package k2;

public interface d extends Disposable {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
