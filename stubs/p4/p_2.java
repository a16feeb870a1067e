// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name p4.p_2).
package p4;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
