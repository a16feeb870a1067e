package app.render.post;

import graphics.VertexAttribute;

/**
 * Four corners covering the whole screen in clip space, drawn as a triangle fan, and how to blend
 * them (-1 leaves the blend function as it is).
 */
public final class FullScreenQuad {
    public boolean blending = true;
    public int blendSrcRgb = 770;
    public int blendDstRgb = 771;
    public int blendSrcAlpha = 770;
    public int blendDstAlpha = 771;
    public final q1.f_2 mesh;

    public FullScreenQuad() {
        mesh = new q1.f_2(true, 4, 0, new VertexAttribute(1, 2, "a_position", 0));
        mesh.setVertices(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F, 1.0F});
    }
}
