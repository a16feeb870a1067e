/*
 * Shared singleton state object whose only behaviour is printing itself as Active.
 */
package app.coroutines;

import app.coroutines.g1_2;

public final class ActiveState implements g1_2 {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
