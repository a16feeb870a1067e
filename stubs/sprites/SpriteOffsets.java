// Stand-in for the FlexBatch AttributeOffsets (sprites.SpriteOffsets): where in a vertex the items
// write. Under these names: positionOffset is the packed colour's offset, uvOffset the first texture
// coordinates', colorOffset the generic attribute's; the position is at 0.
package sprites;

public class SpriteOffsets {
    public int positionOffset;
    public int uvOffset;
    public int colorOffset;
}
