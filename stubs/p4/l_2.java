// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name p4.l_2): k(p) is invoke(p).
package p4;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
