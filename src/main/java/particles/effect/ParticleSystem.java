/*
 * Builds, for one camera, a ParticleGroup for each SpawnPoints entry, one TrailParticleGroup
 * (which creates its own TrailSpawner), sixteen RingParticleGroups and two sprite sorters, each
 * sorter with its own comparator. Only construction happens here.
 */
package particles.effect;

import java.util.ArrayList;

import utils.Bag;

import com.badlogic.gdx.graphics.Camera;
import graphics.SortComparator;

import sprites.SpriteSorter;

import com.badlogic.gdx.math.Vector3;

import ranges.ValueSource;

public final class ParticleSystem {
    public final Bag<ParticleGroup> particleGroups;
    public final TrailParticleGroup trailGroup;
    public final ArrayList ringGroups;
    public final Camera camera;

    public final SpriteSorter<SpriteParticle> dofQueue, blurQueue;

    public float elapsedTime;

    public ParticleSystem(final Camera camera) {
        this.camera = camera;
        final Vector3[] spawnPoints = SpawnPoints.spawnPoints;

        /* One particle group per spawn point. */
        Bag<ParticleGroup> particleGroups = new Bag<>(true, spawnPoints.length);

        for (Vector3 spawnPoint : spawnPoints) {
            particleGroups.add(new ParticleGroup(this.camera, spawnPoint));
        }

        this.particleGroups = particleGroups;

        trailGroup = new TrailParticleGroup(this.camera);

        ArrayList<RingParticleGroup> ringGroups = new ArrayList<>();

        /* Eight 45 degree slices, each with one group of either kind. */
        for (int i = 0; i < 8; ++i) {
            // Slice i covers i * 45 to (i + 1) * 45 degrees, so i = 2 gives 90 to 135, and the
            // eight slices cover a full turn.
            final ValueSource angles = new ValueSource(i * 45.0f, (i + 1) * 45.0f);

            // The flag sets the quadrant each particle is turned into before the slice rotation: 0
            // to 90 degrees when true, 90 to 180 when false.
            ringGroups.add(new RingParticleGroup(this.camera, true, angles));
            ringGroups.add(new RingParticleGroup(this.camera, false, angles));
        }

        this.ringGroups = ringGroups;

        dofQueue = new SpriteSorter<>(new SortComparator());
        blurQueue = new SpriteSorter<>(new SortComparator());
    }
}
