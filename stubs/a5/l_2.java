// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (obfuscated name a5.l_2): a is the
// main dispatcher, none here.
package a5;

import app.coroutines.MainDispatcher;

public final class l_2 {
    public static MainDispatcher a;

    private l_2() {
    }
}
