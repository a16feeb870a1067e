// Stand-in for the libGDX ModelBatch (obfuscated name s1.e_2): between begin and end it queues the
// renderables of model instances with their shader; end hands them to the shaders and draws them.
package s1;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

public class e_2 implements k2.d {
    private final d2.e_2 context = new d2.e_2();
    private final ArrayList<g_2> queue = new ArrayList<>();
    private final ArrayList<g_2> pool = new ArrayList<>();
    private com.badlogic.gdx.graphics.Camera camera;

    /** Begin. */
    public void c(com.badlogic.gdx.graphics.Camera camera) {
        this.camera = camera;
        context.reset();
    }

    /** Queues the instance's renderables: instance transform times node transform. */
    public void s(f_2 instance, i_2 shader) {
        for (g_2 part : instance.model.nodeParts) {
            if (pool.size() == queue.size()) pool.add(new g_2());
            g_2 renderable = pool.get(queue.size());
            renderable.a.g(instance.d);
            Matrix4.f(renderable.a.c, part.a.c);
            renderable.b = part.b;
            renderable.shader = shader;
            queue.add(renderable);
        }
    }

    /** End: draws what was queued. */
    public void o() {
        i_2 current = null;
        for (g_2 renderable : queue) {
            if (renderable.shader != current) {
                if (current != null) current.o();
                current = renderable.shader;
                current.k(camera, context);
            }
            if (current.q(renderable)) current.i(renderable);
        }
        if (current != null) current.o();
        queue.clear();
        context.reset();
    }

    @Override
    public void a() {
    }
}
