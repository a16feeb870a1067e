// Stand-in for the libGDX ObjectMap under its obfuscated name k2.b_2: an alias of utils.ObjectMap.
package k2;

public class b_2<K, V> extends utils.ObjectMap<K, V> {
    public b_2() {
    }
}
