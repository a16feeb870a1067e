// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated name app.coroutines.j0_2): a is the
// default scheduler.
package app.coroutines;

public final class j0_2 {
    public static final b5.c a = new b5.c();

    private j0_2() {
    }
}
