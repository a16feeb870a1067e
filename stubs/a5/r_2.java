// Stand-in for kotlinx.coroutines.internal.SystemPropsKt (obfuscated name a5.r_2): a is the number
// of available processors.
package a5;

public final class r_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private r_2() {
    }
}
