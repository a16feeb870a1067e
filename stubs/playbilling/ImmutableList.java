// Stand-in for the immutable list Play Billing bundles (a shaded Guava ImmutableList).
package playbilling;

import java.util.AbstractList;
import java.util.Collections;

public abstract class ImmutableList<E> extends AbstractList<E> {
    public static final ImmutableListIterator<Object> EMPTY_ITERATOR = new ImmutableListIterator<>(Collections.emptyListIterator());

    @Override
    public ImmutableListIterator<E> listIterator(int index) {
        return new ImmutableListIterator<>(super.listIterator(index));
    }
}
