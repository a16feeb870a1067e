// Stand-in for kotlinx.coroutines' job-state markers (obfuscated name i2.q_2): d "completing
// already", i "sealed/removed"; compared by identity only.
package i2;

public final class q_2 {
    public static final Object d = new Object();
    public static final Object i = new Object();

    private q_2() {
    }
}
