/*
 * Dispatcher base that names itself by comparison with the shared main dispatcher in a5.l_2.a.
 * toString prints Dispatchers.Main or Dispatchers.Main.immediate when this object is that
 * dispatcher or its immediate variant. Otherwise it prints the simple class name plus @ and the
 * hex identity.
 */
package app.coroutines;

import app.coroutines.j0_2;
import app.coroutines.w;

public abstract class MainDispatcher extends w {
    public abstract MainDispatcher getImmediate();

    public final String getDispatcherName() {
        b5.c scheduler = j0_2.a;
        MainDispatcher main = a5.l_2.a;
        if(this == main) {
            return "Dispatchers.Main";
        }

        MainDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
        }

        // If getImmediate threw UnsupportedOperationException, immediate is still null here, so
        // only the null fallback remains.
        if(this == immediate) {
            return "Dispatchers.Main.immediate";
        }

        return null;
    }

    @Override
    public String toString() {
        String name = this.getDispatcherName();
        if(name != null) {
            return name;
        } else {
            return this.getClass().getSimpleName() + '@' + CoroutineUtils.getHexIdentity(this);
        }
    }
}
