/*
 * Named set of keyframe tracks: Vector3 positions and scales, and f2.g_2 rotations.
 */
package app.model;

import com.badlogic.gdx.math.Vector3;

public final class Timeline {
    public String name;
    public k2.a_2<Keyframe<Vector3>> positionKeys;
    public k2.a_2<Keyframe<f2.g_2>> rotationKeys;
    public k2.a_2<Keyframe<Vector3>> scaleKeys;
}
