/*
 * Holds the touch-spawned TrailParticles that its TrailSpawner adds. Each sortBatches call ages
 * every particle by the elapsed milliseconds and returns those past 17 to the shared TrailParticle
 * pool. It then sets the remaining particles' scale for a fade in and out, and passes the group on
 * to BatchSorter. Offsets are used directly as positions; this group does no culling and no blur.
 */
package particles.effect;

import app.batch.BatchSorter;

import math.Interpolations;
import com.badlogic.gdx.math.Vector3;

import utils.Bag;
import utils.Pool;
import utils.Pools;

import com.badlogic.gdx.graphics.Camera;

import sprites.SpriteSorter;

public final class TrailParticleGroup extends BatchSorter<SpriteParticle> {
    public final Bag<TrailParticle> cellsArray;
    public final TrailSpawner spawner;

    public TrailParticleGroup(final Camera camera) {
        super(camera);
        // getSprites casts the backing array to TrailParticle[], which relies on the bag being
        // built with this element class.
        cellsArray = new Bag<>(true, 16, TrailParticle.class);
        // The spawner keeps this group and adds to cellsArray on each touch.
        spawner = new TrailSpawner(camera, this);
    }

    @Override
    public final SpriteParticle[] getSprites() {
        // items can have more slots than particles; getSpriteCount reports size as the count.
        Object[] trailSprites = this.cellsArray.items;
        return (TrailParticle[]) trailSprites;
    }

    @Override
    public final void computeTransform(final Vector3 param1, final SpriteParticle cell) {
        param1.x = cell.offsetX;
        param1.y = cell.offsetY;
        param1.z = cell.offsetZ;
    }

    @Override
    public final int getSpriteCount() {
        return cellsArray.size;
    }

    @Override
    public final boolean usesBlur() {
        return false;
    }

    @Override
    public final void sortBatches(final float milliseconds, final float totalMilliseconds,
                                  final boolean landscape,
                                  final SpriteSorter<SpriteParticle> batchableSorter,
                                  final SpriteSorter<SpriteParticle> batchableFullBlurSorter) {

        Bag.BagIterator<TrailParticle> iterator = cellsArray.iterator();

        while (iterator.hasNext()) {
            TrailParticle particle = iterator.next();

            // Age grows in the unit of the milliseconds argument, and the checks below use that
            // same unit.
            particle.age += milliseconds;

            /* Expired particles go back to their pool. */
            if (particle.age > 17.0f) {
                // Removing through the iterator keeps the walk valid; if no pool is registered,
                // the particle is simply dropped.
                iterator.remove();
                Pool pool = Pools.typePools.get(TrailParticle.class);

                if (pool != null) {
                    pool.free(particle);
                }

                continue;
            }

            /* Fade in over the first half unit of age and out over the last. */
            float scale = 1.0f;

            // At age 0.25 the scale is SMOOTH of 0.5, and at 16.75 it is 1 minus SMOOTH of 0.5;
            // between 0.5 and 16.5 it stays 1.
            if (particle.age < 0.5f) {
                scale = Interpolations.SMOOTH.apply(particle.age / 0.5f);
            } else if (particle.age > 16.5f) {
                scale = 1.0f - Interpolations.SMOOTH.apply((particle.age - 16.5f) / 0.5f);
            }

            particle.scaleX = scale;
            particle.scaleY = scale;
        }

        // Scales are set first, so quads filled during this sort use this frame's size.
        super.sortBatches(milliseconds, totalMilliseconds, landscape, batchableSorter, batchableFullBlurSorter);
    }
}
