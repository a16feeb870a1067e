// Stand-in for the libGDX Model (obfuscated name s1.d): its meshes and, for every part of every node,
// the node's global transform (translation, rotation, scale, parent chain) with that mesh part.
package s1;

import java.util.ArrayList;

public class d implements k2.d {
    public final ArrayList<q1.f_2> meshes = new ArrayList<>();
    /** One per node part: a is the node's global transform, b the part. */
    public final ArrayList<g_2> nodeParts = new ArrayList<>();

    @Override
    public void a() {
        for (q1.f_2 mesh : meshes) mesh.a();
    }
}
