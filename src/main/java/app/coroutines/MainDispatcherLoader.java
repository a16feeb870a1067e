/*
 * Chooses, once at class initialisation, the DelayedDispatcher stored in delay. The main
 * dispatcher is used only when a boolean system property, default false, is set and that
 * dispatcher implements DelayedDispatcher. In every other case d0_2.i is used.
 */
package app.coroutines;

import app.coroutines.d0_2;
import app.coroutines.j0_2;

public final class MainDispatcherLoader {
    public static final DelayedDispatcher delay;
    static {
        DelayedDispatcher selected;
        if(CoroutineUtils.getSystemBoolean("kotlinx.coroutines.main.delay", false)) {
            b5.c scheduler = j0_2.a;
            MainDispatcher main = a5.l_2.a;
            main.getImmediate();
            if(main instanceof DelayedDispatcher) {
                selected = (DelayedDispatcher)main;
            } else {
                selected = d0_2.i;
            }
        } else {
            selected = d0_2.i;
        }
        delay = selected;
    }
}
