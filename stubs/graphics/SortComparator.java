// Stand-in for the FlexBatch sorter's comparator (graphics.SortComparator): orders items by their sort
// key for the camera position c, largest first.
package graphics;

import java.util.Comparator;

import render.RenderState;
import com.badlogic.gdx.math.Vector3;

public class SortComparator implements Comparator<RenderState> {
    public Vector3 c = new Vector3();
    /** c as the items' sortKey takes it; the sorter copies c here before sorting. */
    public final Vector3 point = new Vector3();

    @Override
    public int compare(RenderState first, RenderState second) {
        return Float.compare(second.sortKey(point), first.sortKey(point));
    }
}
