package app.model;

/**
 * hierarchy node whose children are an array; no field is set on construction
 */
public final class TreeNode {
    public String name;
    public f2.j_2 transform;
    public f2.g_2 material;
    public f2.j_2 pivot;
    public RenderPass[] channels;
    public TreeNode[] children;
}
