// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name q4.Reflection).
package q4;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
