// Stand-in for the FlexBatch BatchableSorter under the name sprites.SpriteSorter: an alias of s2.b_2
// made with its comparator.
package sprites;

public class SpriteSorter<T extends render.RenderState> extends s2.b_2<T> {
    public SpriteSorter(graphics.SortComparator comparator) {
        super(comparator);
    }
}
