package particles.effect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;

import q1.PerspectiveCamera;

public class BatchSorterTest {
    @Test
    public void groupsInTheFrustumFillTheSortersAndOthersAreLeftOut() {
        PerspectiveCamera camera = new PerspectiveCamera();
        camera.viewportWidth = 1080.0F;
        camera.viewportHeight = 1920.0F;
        camera.near = 0.1F;
        camera.far = 200.0F;
        camera.fieldOfView = 50.0F;
        camera.direction.set(0.0F, 0.0F, -1.0F);
        camera.up.set(0.0F, 1.0F, 0.0F);
        camera.update();
        ParticleSystem particles = new ParticleSystem(camera);

        for (ParticleGroup group : particles.particleGroups) {
            group.sortBatches(0.016F, 1.0F, false, particles.dofQueue, particles.blurQueue);
        }
        Set<SpriteParticle> queued = Collections.newSetFromMap(new IdentityHashMap<>());
        q2.b_2<SpriteParticle> batch = new q2.b_2<SpriteParticle>() {
            @Override
            public void draw(SpriteParticle sprite) {
                queued.add(sprite);
            }
        };
        particles.dofQueue.c(batch);
        particles.blurQueue.c(batch);

        ParticleGroup ahead = null;
        ParticleGroup behind = null;
        for (ParticleGroup group : particles.particleGroups) {
            if (group.position == SpawnPoints.spawnPoints[17]) ahead = group;
            if (group.position == SpawnPoints.spawnPoints[9]) behind = group;
        }
        // (0, 9.9, -17.8) lies just in front of the camera, (0, 27.1, 46.7) well behind it.
        for (SpriteParticle cell : ahead.cells) assertTrue(queued.contains(cell));
        for (SpriteParticle cell : behind.cells) assertFalse(queued.contains(cell));
    }
}
