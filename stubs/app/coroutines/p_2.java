// Stand-in for kotlinx.coroutines.CompletedExceptionally (obfuscated name app.coroutines.p_2).
package app.coroutines;

public class p_2 {
    public final Throwable a;

    public p_2(Throwable cause) {
        this.a = cause;
    }

    public boolean a() {
        return false;
    }
}
