/*
 * Draws 200 particles whose offsets are fixed at construction and used directly as positions. Each
 * offset starts as a point on the X axis, at a radius picked from RingSettings.radiusRange. It is
 * turned about Z by 0 to 180 degrees, then about Y to an angle picked from angleRange.
 * getSpriteCount ties how many particles are drawn to PaletteSettings.numberOfCells. sortBatches
 * skips the whole group when all three anchor points fail one frustum plane.
 */
package particles.effect;

import app.batch.BatchSorter;

import app.settings.PaletteSettings;

import config.RingSettings;

import helpers.RangeUtils;

import math.Plane;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Camera;

import random.RandomSource;

import sprites.SpriteSorter;

import ranges.ValueRange;

public final class RingParticleGroup extends BatchSorter<SpriteParticle> {
    public final SpriteParticle[] cells;

    public final ValueRange<Float> angleRange;
    public Vector3[] anchorPoints;
    public final boolean clockwise;

    public RingParticleGroup(final Camera camera, final boolean clockwise, final ValueRange<Float> angleRange) {
        super(camera);

        this.clockwise = clockwise;
        this.angleRange = angleRange;

        final SpriteParticle[] cells = new SpriteParticle[200];
        // Used only for the anchor points below; the particles' radius comes from RingSettings.
        final float distance = 120.0f;

        for (int i = 0; i < 200; ++i) {
            final SpriteParticle particle = new SpriteParticle();
            // The angle is 0 to 90 degrees for clockwise groups and 90 to 180 for the others; a
            // draw of 0.5 gives 45 or 135.
            final float angle = RandomSource.instance.nextFloat() * 90.0f + (clockwise ? 0.0f : 90.0f);
            final Vector3 axisAngle =
                    new Vector3(RangeUtils.pick(RingSettings.radiusRange), 0.0f,
                            0.0f);

            // The Z turn must come first, so that the Y turn then swings the whole point into the
            // slice.
            axisAngle.rotate(Vector3.UNIT_Z, angle);
            axisAngle.rotate(Vector3.UNIT_Y, RangeUtils.pick(angleRange));

            particle.offsetX = axisAngle.x;
            particle.offsetY = axisAngle.y;
            particle.offsetZ = axisAngle.z;
            cells[i] = particle;
        }

        this.cells = cells;

        /* Three points checked against the frustum's planes to decide if the group is drawn: the top
         * of the slice and its two sides. */
        final float side = clockwise ? distance : -distance;
        // Culling looks only at these three points, never at the particle offsets. The side points
        // use +120 on X for clockwise groups and -120 otherwise, matching the quadrant their
        // particles were turned into.
        anchorPoints = new Vector3[]{
                new Vector3(0.0f, Float.valueOf(distance).floatValue(), 0.0f),
                /* Starting direction of the group. */
                new Vector3(side, 0.0f, 0.0f).rotate(Vector3.UNIT_Y, angleRange.start().floatValue()),
                /* Ending direction of the group. */
                new Vector3(side, 0.0f, 0.0f).rotate(Vector3.UNIT_Y, angleRange.end().floatValue())
        };
    }

    @Override
    public final void computeTransform(final Vector3 param1, final SpriteParticle cell) {
        // The offsets are absolute here, unlike ParticleGroup, which adds the group position.
        param1.x = cell.offsetX;
        param1.y = cell.offsetY;
        param1.z = cell.offsetZ;
    }

    @Override
    public final SpriteParticle[] getSprites() {
        return cells;
    }

    @Override
    public final int getSpriteCount() {
        // For a numberOfCells of 1000 this is 37; the cap keeps the count within the 200 cells.
        int count = (int) (PaletteSettings.numberOfCells * 0.6f / 16.0f);
        // From a numberOfCells of 5334 upward the product reaches 200 and the cap applies.
        return count > 200 ? 200 : count;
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

        /* The group is skipped when no anchor point lies in front of one of the planes. */
        boolean drawn = true;

        for (Plane plane : ((Camera) camera).frustum.planes) {
            boolean allNegative = true;

            for (Vector3 point : anchorPoints) {
                // A positive result means the point lies on the side the plane's normal faces.
                float result = plane.normal.dot(point) + plane.distance;

                // The ternary maps zero to 1, negative to 2 and positive to 3. So only a strictly
                // positive result counts as in front, and a point exactly on the plane counts as
                // behind.
                if ((result == 0.0f ? 1 : (result < 0.0f ? 2 : 3)) == 3) {
                    allNegative = false;
                    break;
                }
            }

            // One plane with every anchor behind it is enough to skip the group; the group is
            // drawn only if each plane has some anchor in front.
            if (allNegative) {
                drawn = false;
                break;
            }
        }

        if (drawn) {
            super.sortBatches(milliseconds, totalMilliseconds, landscape, batchableSorter, batchableFullBlurSorter);
        }
    }
}
