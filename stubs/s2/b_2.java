// Stand-in for the FlexBatch BatchableSorter (obfuscated name s2.b_2, also sprites.SpriteSorter):
// collects items, then draws them into a sprite batch sorted far first.
package s2;

import java.util.ArrayList;

public class b_2<T extends render.RenderState> {
    public final graphics.SortComparator d;
    private final ArrayList<T> items = new ArrayList<>();

    public b_2(graphics.SortComparator comparator) {
        d = comparator;
    }

    public void add(T item) {
        items.add(item);
    }

    /** Sorts what was added and draws it into the batch. */
    public void c(q2.b_2<? super T> batch) {
        d.point.set(d.c);
        items.sort(d);
        for (T item : items) batch.draw(item);
    }

    /** Clears the queue. */
    public void b() {
        items.clear();
    }
}
