// Stand-in for the immutable list Play Billing bundles (a shaded Guava ImmutableList).
package playbilling;

import java.util.AbstractList;

public abstract class ImmutableList<E> extends AbstractList<E> {
    @Override
    public ImmutableListIterator<E> listIterator(int index) {
        return new ImmutableListIterator<>(super.listIterator(index));
    }
}
