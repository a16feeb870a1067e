/*
 * Root container whose two-element short array and four k2.a_2 collections (meshes, layers, nodes,
 * groups) are created in the constructor. Being final, none of these fields can be reassigned
 * later.
 */
package app.model;

public final class SceneData {
    public final short[] indices;
    public final k2.a_2<MeshData> meshes;
    public final k2.a_2<Layer> layers;
    public final k2.a_2<TreeNode> nodes;
    public final k2.a_2<NodeGroup> groups;

    public SceneData() {
        this.indices = new short[0x2];
        this.meshes = new k2.a_2<>();
        this.layers = new k2.a_2<>();
        this.nodes = new k2.a_2<>();
        this.groups = new k2.a_2<>();
    }
}
