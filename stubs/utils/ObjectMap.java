// Stand-in for the libGDX ObjectMap (also under the obfuscated name k2.b_2): a hash map, here
// handed on to java.util.HashMap.
package utils;

import java.util.HashMap;

public class ObjectMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }
}
