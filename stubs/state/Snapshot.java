// Stand-in for the type the sprite batch items' reset(...) takes (state.Snapshot); it holds nothing.
package state;

public class Snapshot {
}
