// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata (obfuscated name l4.e_2): class,
// file, line numbers and method of a suspend frame; it only feeds stack traces.
package l4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
