// Stand-in for kotlin.reflect.KProperty0 (obfuscated name u4.e_2): f() reads the property, a() is
// its name.
package u4;

import kotlin.reflect.KProperty0;

public interface e_2<V> extends KProperty0<V> {
    Object f();

    String a();
}
