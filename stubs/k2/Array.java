// Stand-in for the libGDX Array under the name k2.Array: an alias of utils.Bag whose iterator is
// an Array.ArrayIterator.
package k2;

import utils.Bag;

public class Array<T> extends Bag<T> {
    public Array() {
    }

    @Override
    public ArrayIterator<T> iterator() {
        return new ArrayIterator<>(this);
    }

    public static class ArrayIterator<T> extends Bag.BagIterator<T> {
        public ArrayIterator(Bag<T> bag) {
            super(bag);
        }
    }
}
