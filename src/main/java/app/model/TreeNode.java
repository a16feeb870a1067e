/*
 * Named tree node with transform, pivot, f2.g_2 material, RenderPass channels and child TreeNodes.
 */
package app.model;

import com.badlogic.gdx.math.Vector3;

public final class TreeNode {
    public String name;
    public Vector3 transform;
    public f2.g_2 material;
    public Vector3 pivot;
    public RenderPass[] channels;
    public TreeNode[] children;
}
