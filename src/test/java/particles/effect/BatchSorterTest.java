/*
 * Checks which particle cells batch sorting hands to the two draw queues for a hand-built camera.
 * A ParticleSystem is made around the camera, sortBatches runs on groups, and a recording callback
 * collects every sprite both queues pass to it. One test compares point groups ahead of and behind
 * the camera; the other checks a ring slice the camera faces, with depth of field off.
 */
package particles.effect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;

import app.settings.PaletteSettings;

import q1.PerspectiveCamera;
import com.badlogic.gdx.math.Vector3;

public class BatchSorterTest {
    @Test
    public void groupsInTheFrustumFillTheSortersAndOthersAreLeftOut() {
        ParticleSystem particles = new ParticleSystem(camera(1080.0F, 1920.0F, new Vector3(0.0F, 0.0F, -1.0F)));

        for (ParticleGroup group : particles.particleGroups) {
            group.sortBatches(0.016F, 1.0F, false, particles.dofQueue, particles.blurQueue);
        }
        Set<SpriteParticle> queued = drawn(particles);

        ParticleGroup ahead = null;
        ParticleGroup behind = null;
        for (ParticleGroup group : particles.particleGroups) {
            // Groups are matched by reference, since a group's position is the spawn-point vector
            // itself; if no group used index 17 or 9, the loops below fail with a
            // NullPointerException, not an assertion.
            if (group.position == SpawnPoints.spawnPoints[17]) ahead = group;
            if (group.position == SpawnPoints.spawnPoints[9]) behind = group;
        }
        // (0, 9.9, -17.8) lies just in front of the camera, (0, 27.1, 46.7) well behind it.
        for (SpriteParticle cell : ahead.cells) assertTrue(queued.contains(cell));
        for (SpriteParticle cell : behind.cells) assertFalse(queued.contains(cell));
    }

    @Test
    public void aRingSliceIsDrawnWhileItsSidesFaceTheCamera() {
        // Slice 2 covers 90 to 135 degrees about Y; the camera at the centre looks at its middle.
        Vector3 middle = new Vector3(1.0F, 0.0F, 0.0F).rotate(Vector3.UNIT_Y, 112.5F);
        // middle is (1, 0, 0) turned 112.5 degrees about Y, about (-0.38, 0, -0.92), framed by a
        // wide 1920 by 1080 viewport.
        ParticleSystem particles = new ParticleSystem(camera(1920.0F, 1080.0F, middle));
        RingParticleGroup slice = (RingParticleGroup) particles.ringGroups.get(4);
        // With depth of field on, cells beyond SpriteParticle.limit are dropped, and the ring's are.
        boolean depthOfField = PaletteSettings.depthOfField;
        // depthOfField is a static shared by all tests; the finally restores it even if sorting
        // throws, so the change cannot leak into other tests.
        PaletteSettings.depthOfField = false;
        try {
            slice.sortBatches(0.016F, 1.0F, false, particles.dofQueue, particles.blurQueue);
        } finally {
            PaletteSettings.depthOfField = depthOfField;
        }

        assertTrue(drawn(particles).contains(slice.cells[0]));
    }

    /**
     * Sets every field the tests rely on, then calls update() last so anything it derives uses
     * these values.
     */
    private static PerspectiveCamera camera(float width, float height, Vector3 direction) {
        PerspectiveCamera camera = new PerspectiveCamera();
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.near = 0.1F;
        camera.far = 200.0F;
        camera.fieldOfView = 50.0F;
        // Copies the components into the camera's own vector instead of sharing the caller's
        // Vector3.
        camera.direction.set(direction.x, direction.y, direction.z);
        camera.up.set(0.0F, 1.0F, 0.0F);
        camera.update();
        return camera;
    }

    private static Set<SpriteParticle> drawn(ParticleSystem particles) {
        // An identity set, so each sprite object counts once and any equals override of
        // SpriteParticle plays no part.
        Set<SpriteParticle> queued = Collections.newSetFromMap(new IdentityHashMap<>());
        // Records each sprite its draw receives; both queues are given this same callback through
        // c, so the set is their union.
        q2.b_2<SpriteParticle> batch = new q2.b_2<SpriteParticle>() {
            @Override
            public void draw(SpriteParticle sprite) {
                queued.add(sprite);
            }
        };
        particles.dofQueue.c(batch);
        particles.blurQueue.c(batch);
        return queued;
    }
}
