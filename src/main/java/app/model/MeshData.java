/*
 * Groups n_2 textures, float weights and BufferData buffers as plain arrays.
 */
package app.model;

import q1.n_2;

public final class MeshData {
    public n_2[] textures;
    public float[] weights;
    public BufferData[] buffers;
}
