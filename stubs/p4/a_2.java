// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name p4.a_2): d() is invoke().
package p4;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
