// Stand-in for the libGDX PerspectiveCamera: a camera with a vertical field of view in degrees.
package q1;

import com.badlogic.gdx.graphics.Camera;

import com.badlogic.gdx.math.Matrix4;

public class PerspectiveCamera extends Camera {
    public float fieldOfView = 67.0F;

    private final Matrix4 projection = new Matrix4();

    public PerspectiveCamera() {
    }

    /** combined = projection (field of view, viewport aspect, near, far) × view (from position along direction). */
    @Override
    public void update() {
        projection.setToProjection(Math.abs(near), Math.abs(far), fieldOfView, viewportWidth / viewportHeight);
        view.setToLookAt(position, direction, up);
        combined.g(projection);
        Matrix4.f(combined.c, view.c);
        invProjectionView.g(combined).c();
        frustum.update(combined);
    }
}
