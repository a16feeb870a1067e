package collections;

import java.util.Collections;
import java.util.List;

/**
 * Shared list constants.
 */
public final class Lists {
    /** No drawable resources. */
    public static final List<Integer> EMPTY = Collections.emptyList();

    private Lists() {
    }
}
