// Stand-in for the sprite batch item's size factors (sprites.SpriteSize).
package sprites;

public class SpriteSize {
    public float width;
    public float height;
}
