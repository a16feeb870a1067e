// Stand-in for the libGDX Camera (its one implementation q1.PerspectiveCamera): position,
// direction and up (also named a, b, c), the view and projection × view matrices (also e, f) and
// the frustum, which update() computes.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
    public final Vector3 position = new Vector3();
    public final Vector3 a = position;
    public final Vector3 direction = new Vector3(0.0F, 0.0F, -1.0F);
    public final Vector3 b = direction;
    public final Vector3 up = new Vector3(0.0F, 1.0F, 0.0F);
    public final Vector3 c = up;
    public final Matrix4 view = new Matrix4();
    public final Matrix4 e = view;
    public final Matrix4 combined = new Matrix4();
    public final Matrix4 f = combined;
    public final math.Frustum frustum = new math.Frustum();
    public float near = 1.0F;
    public float far = 100.0F;
    public float viewportWidth;
    public float viewportHeight;

    /** The inverse of combined, kept by update() for unproject. */
    protected final Matrix4 invProjectionView = new Matrix4();

    /** Recomputes view, combined, its inverse and the frustum from the fields above. */
    public abstract void update();

    /** Turns direction and up by the angle in degrees about the axis. */
    public void rotate(Vector3 axis, float degrees) {
        direction.rotate(axis, degrees);
        up.rotate(axis, degrees);
    }

    /**
     * Screen to world: v holds a screen point (x from the left, y from the top, in pixels) and a
     * depth 0 (near plane) to 1 (far plane); it becomes the world point there, as of the last update().
     */
    public Vector3 unproject(Vector3 v, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        float x = 2.0F * (v.x - viewportX) / viewportWidth - 1.0F;
        float y = 2.0F * (viewportHeight - v.y - viewportY) / viewportHeight - 1.0F;
        float z = 2.0F * v.z - 1.0F;
        float[] m = invProjectionView.c;
        float w = m[3] * x + m[7] * y + m[11] * z + m[15];
        return v.set((m[0] * x + m[4] * y + m[8] * z + m[12]) / w,
                (m[1] * x + m[5] * y + m[9] * z + m[13]) / w,
                (m[2] * x + m[6] * y + m[10] * z + m[14]) / w);
    }
}
