// Stand-in for the libGDX Disposable (also under the obfuscated name k2.d): frees what an object holds.
package k2;

public interface Disposable {
    void dispose();
}
