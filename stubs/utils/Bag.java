// Stand-in for the libGDX Array (also under the names k2.Array and k2.a_2): a growable array with
// public items and size; removal keeps the order (every caller makes it ordered).
package utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Bag<T> implements Iterable<T> {
    public T[] items;
    public int size;

    public Bag() {
        this(true, 16);
    }

    @SuppressWarnings("unchecked")
    public Bag(boolean ordered, int capacity) {
        this.items = (T[]) new Object[capacity];
    }

    /** items is made as an array of that class, so callers may cast it to one. */
    @SuppressWarnings("unchecked")
    public Bag(boolean ordered, int capacity, Class<?> type) {
        this.items = (T[]) java.lang.reflect.Array.newInstance(type, capacity);
    }

    public void add(T value) {
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 7 / 4));
        items[size++] = value;
    }

    /** The first item. */
    public T e() {
        return items[0];
    }

    @Override
    public BagIterator<T> iterator() {
        return new BagIterator<>(this);
    }

    public static class BagIterator<T> implements Iterator<T> {
        private final Bag<T> bag;
        private int index;

        public BagIterator(Bag<T> bag) {
            this.bag = bag;
        }

        @Override
        public boolean hasNext() {
            return index < bag.size;
        }

        @Override
        public T next() {
            if (index >= bag.size) throw new NoSuchElementException(String.valueOf(index));
            return bag.items[index++];
        }

        /** Removes the item last returned by next(). */
        @Override
        public void remove() {
            T[] items = bag.items;
            int last = --bag.size;
            index--;
            System.arraycopy(items, index + 1, items, index, last - index);
            items[last] = null;
        }
    }
}
