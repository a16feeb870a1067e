package particles.effect;

import app.batch.BatchSorter;

import app.settings.PaletteSettings;

import math.Frustum;
import math.Plane;
import com.badlogic.gdx.math.Vector3;

import java.util.Objects;

import com.badlogic.gdx.graphics.Camera;

import random.RandomSource;

import sprites.SpriteSorter;

/* Particles scattered around a single spawn point. */
public final class ParticleGroup extends BatchSorter<SpriteParticle> {
    public final Vector3 position;
    public int capacity;
    public final SpriteParticle[] cells;
    public float radius;
    public Boolean lastLandscape;

    public ParticleGroup(final Camera camera,
                         final Vector3 position) {
        super(camera);

        this.position = position;
        // capacity is the drawn count and must not exceed the 200 cells created below.
        this.capacity = 200;

        final SpriteParticle[] particles = new SpriteParticle[200];

        for (int i = 0; i < 200; ++i) {
            particles[i] = new SpriteParticle();
        }

        this.cells = particles;
    }

    @Override
    public final SpriteParticle[] getSprites() {
        return cells;
    }

    @Override
    public final int getSpriteCount() {
        return capacity;
    }

    @Override
    public final boolean usesBlur() {
        if (PaletteSettings.jitter) {
            /* Blur only groups within 31 units of the camera. */
            final Vector3 scratch = ScratchVectorA.scratch;
            scratch.set(this.position);
            scratch.subtract(((Camera) camera).position);

            // Squared distance against 31 squared, 961, which avoids a square root.
            if ((scratch.z * scratch.z + (scratch.y * scratch.y + scratch.x * scratch.x)) <= 961.0f) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void sortBatches(final float milliseconds, final float totalMilliseconds,
                                  final boolean landscape, final SpriteSorter<SpriteParticle> batchableSorter,
                                  final SpriteSorter<SpriteParticle> batchableFullBlurSorter) {

        // lastLandscape starts null, so the first call always scatters the particles.
        if (!Objects.equals(lastLandscape, landscape)) {
            final float stretch = landscape ? 1.3f : 1.0f;
            final float size = (stretch + 0.5f) * 20.0f;

            // The two 64 terms are 8 squared for the Y and Z spread. Size 30 gives a radius near
            // 33.1, size 36 near 38.7.
            radius = (float) Math.sqrt(size * size + 64.0f + 64.0f) + 0.5f + 0.5f;

            /* Scatter the particles again; X spreads wider when full blur is on. */
            for (SpriteParticle particle : cells) {
                final RandomSource.Generator random = RandomSource.instance;

                final float spread = (random.nextFloat() * 2.0f - 1.0f) * 20.0f;
                // spread lies in [-20, 20) and the factor in [stretch, stretch + 0.5).
                particle.offsetX = (random.nextFloat() * 0.5f + stretch) * spread;
                particle.offsetY = (random.nextFloat() * 2.0f - 1.0f) * 8.0f;
                particle.offsetZ = (random.nextFloat() * 2.0f - 1.0f) * 8.0f;
            }

            /* The offsets are only redone when the blur mode changes. */
            lastLandscape = landscape;
        }

        /* Skip the group when its bounding sphere lies behind any frustum plane. */
        final Frustum frustum = ((Camera) camera).frustum;
        final Vector3 center = position;
        final float bounds = radius;
        boolean inFrustum = true;

        // A sphere is outside a plane when normal · center + distance < -radius; the test below is
        // that rule rearranged.
        for (int i = 0; i < 6; ++i) {
            final Plane[] planes = frustum.planes;
            final float dotX = planes[i].normal.x * center.x;
            final float dotXY = planes[i].normal.y * center.y + dotX;

            if (planes[i].normal.z * center.z + dotXY < -bounds - planes[i].distance) {
                inFrustum = false;
                break;
            }
        }

        if (inFrustum) {
            super.sortBatches(milliseconds, totalMilliseconds, landscape, batchableSorter, batchableFullBlurSorter);
        }
    }

    @Override
    public final void computeTransform(final Vector3 axisAngle, final SpriteParticle cell) {
        // A particle's world position is the group position plus its offset, written into the
        // given vector.
        axisAngle.set(this.position);
        final float offsetX = cell.offsetX, offsetY = cell.offsetY, offsetZ = cell.offsetZ;
        axisAngle.set(axisAngle.x + offsetX, axisAngle.y + offsetY, axisAngle.z + offsetZ);
    }
}
