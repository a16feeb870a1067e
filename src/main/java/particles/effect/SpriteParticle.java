/*
 * Describes one textured quad for the sprite batch. defineAttributes declares the vertex layout,
 * fillVertices writes the four corners into a shared vertex array, and sortKey supplies the
 * ordering value. Each group's computeTransform reads the offset fields as the particle's
 * position. randomizeAppearance sets flip, rotations and variant at construction, and again when a
 * pooled trail particle is reused. A static block derives two class constants, denominator and
 * limit, from fixed numbers.
 */
package particles.effect;

import core.ValueMath;

import java.util.ArrayList;

import utils.Bag;

import graphics.VertexAttribute;

import render.RenderState;

import random.RandomSource;

import sprites.RenderContext;
import sprites.SpriteOffsets;
import sprites.SpriteSize;

import state.Snapshot;

import com.badlogic.gdx.math.Vector3;

import text.Strings;

import shader.AttributeNames;

public class SpriteParticle extends RenderState {
    public static final class Placeholder {
    }

    public static final Placeholder placeholder = new Placeholder();

    static {
        /* Write the fractional part of each value as a reduced fraction and keep its
         * denominator.
         */
        final float[] values = {12.0f, 11.0f, 0.05f};
        // Capacity three: one denominator per value.
        final ArrayList<Integer> denominators = new ArrayList<>(3);

        for (float value : values) {
            // This is the text after the point in Java's float-to-string form: 12.0f gives "0" and
            // 0.05f gives "05".
            final String fractionalPart = (String) Strings.split(String.valueOf(value), new String[]{"."}).get(1);
            final int fraction = Integer.parseInt(fractionalPart);
            int denominator = 1;

            // A zero fraction, as for 12.0 and 11.0, leaves the denominator at 1.
            if (fraction != 0) {
                /* One power of ten per place after the point. */
                int partsOfTwo = 1;

                // Two digits, as in "05", give 100.
                for (int i = 0; i < fractionalPart.length(); i++) {
                    partsOfTwo *= 10;
                }

                /* gcd(fraction, partsOfTwo) by Euclid's algorithm. */
                int divisor = fraction;
                int gcd = partsOfTwo;

                // When the loop ends, the gcd sits in divisor and the variable named gcd holds 0;
                // for 5 and 100, divisor ends at 5.
                while (gcd != 0) {
                    final int remainder = divisor % gcd;
                    divisor = gcd;
                    gcd = remainder;
                }

                // 100 / 5 = 20, so 0.05 reduces to 1/20.
                denominator = partsOfTwo / divisor;
            }

            denominators.add(denominator);
        }

        /* Least common multiple of all the denominators: |a * b| / gcd(a, b). */
        int lcm = 1;

        // For the denominators 1, 1 and 20, the running lcm goes 1, 1, 20.
        for (final int value : denominators) {
            // The product is taken before the division, so it must fit in an int.
            final int product = Math.abs(lcm * value);
            int divisor = lcm;
            int gcd = value;

            while (gcd != 0) {
                final int remainder = divisor % gcd;
                divisor = gcd;
                gcd = remainder;
            }

            lcm = product / divisor;
        }

        // With these values denominator ends at 20.
        denominator = lcm;

        final float rangeEnd = EmitterConstants.speedRange.end();
        final float rangeStart = EmitterConstants.speedRange.start();
        // scale evaluates to about 1.48, which is above 1.
        final float scale = 1.0f - ((float) Math.pow(0.00392156862745098, 0.6060606060606061) - 1.0f) * 0.5f;
        final float mirrorMax = ValueMath.span(EmitterConstants.speedRange) * scale + rangeStart;
        // limit is the smaller of rangeEnd and rangeStart plus about 1.48 spans, so it never
        // exceeds rangeEnd.
        limit = rangeEnd > mirrorMax ? mirrorMax : rangeEnd;
    }

    /**
     * This and limit are blank finals assigned in the static block above, which Java allows even
     * though the block comes first.
     */
    public static final int denominator;

    public static final float limit;

    /**
     * Random angles in [0, 2π), set by randomizeAppearance.
     */
    public float rotationX;
    public float rotationY;
    public float rotationZ;

    /**
     * The position read by the groups' computeTransform: ParticleGroup adds it to the spawn point,
     * while the ring and trail groups use it as is.
     */
    public float offsetX;
    public float offsetY;
    public float offsetZ;

    public boolean flipped;

    /**
     * sortKey returns this as the sort value; it starts at 0.
     */
    public float sortDistance = 0.0f;

    /* Picked at random: 0, 1 or 2. */
    public int variant;

    /**
     * fillVertices copies this into each corner's a_spin value.
     */
    public float spin;

    public SpriteParticle() {
        super();

        // fillVertices also writes each size's width and height as the u and v extents. So a 1 by
        // 1 size spans the full 0 to 1 texture range and sizes the quad as one texture region.
        sizes[0].width = 1.0f;
        sizes[0].height = 1.0f;
        randomizeAppearance();
    }

    @Override
    public final void defineAttributes(final Bag<VertexAttribute> attrib) {
        // The loop adds one texture coordinate set (i = 0 only). fillVertices writes two floats
        // per sizes entry, so the layout matches only while sizes holds a single entry.
        attrib.add(new VertexAttribute(1, 3, "a_position", 0));
        attrib.add(new VertexAttribute(4, 4, "a_color", 0));

        for (int i = 0; i < 1; ++i) {
            attrib.add(new VertexAttribute(16, 2,
                    AttributeNames.indexed("a_texCoord", i), i));
        }

        attrib.add(new VertexAttribute(32, 1, "a_spin", 0));
    }

    @Override
    public final int fillVertices(final float[] vertices, int offset, final SpriteOffsets offsets, final int skip) {
        /* Size the quad from the first size and texture region while the size is not fixed. */
        if (!sizeInitialized && sizes.length > 0) {
            // This is recomputed on every fill while sizeInitialized is false, and needs
            // sources[0] to be set. A 1 by 1 size on a 32 by 16 region gives a width of 32 and a
            // height of 16.
            final SpriteSize size = sizes[0];
            this.width = size.width * this.sources[0].width();
            this.height = size.height * this.sources[0].height();
        }

        /* Packed color of the four corners. The batch keeps the a_color slot's offset in
         * positionOffset; positions start at offset itself. */
        int colorIndex = offsets.positionOffset + offset;
        // skip is the float stride from one vertex to the next. The fourth write adds skip without
        // storing it, since colorIndex is not used again.
        vertices[colorIndex] = color;
        vertices[colorIndex += skip] = color;
        vertices[colorIndex += skip] = color;
        vertices[colorIndex + skip] = color;

        /* Texture coordinates, two floats per size for each corner. */
        int uvOffset = offsets.uvOffset + offset;

        for (SpriteSize spriteSize : sizes) {
            final float u = spriteSize.width;
            final float v = spriteSize.height;
            int corner = uvOffset;

            // The corners run bottom-left, top-left, top-right, bottom-right, matching the
            // positions below. The top corners take v = 0, so the texture's v runs opposite to the
            // quad's Y.
            vertices[corner] = 0.0f;
            vertices[corner + 1] = v;

            vertices[corner += skip] = 0.0f;
            vertices[corner + 1] = 0.0f;

            vertices[corner += skip] = u;
            vertices[corner + 1] = 0.0f;

            vertices[corner += skip] = u;
            vertices[corner + 1] = v;

            // Each further size would sit two floats further along within the same vertex.
            uvOffset += 2;
        }

        /* Place the quad verts in the middle of the particle image. */
        final float x = (-this.width / 2.0f - 0.0f) * this.scaleX;
        // x and y are the left and right edges, and x2 and y2 the bottom and top; a width of 2 at
        // scaleX 1 gives x = -1 and y = 1.
        final float y = this.width * this.scaleX + x;
        final float x2 = (-this.height / 2.0f - 0.0f) * this.scaleY;
        final float y2 = this.height * this.scaleY + x2;

        int position = offset;
        scratchPoint.set(x, x2, 0.0f);
        // Each corner goes through matrix.project and is then shifted by originX, originY and
        // originZ.
        matrix.project(scratchPoint);
        vertices[position] = scratchPoint.x + originX;
        vertices[position + 1] = scratchPoint.y + originY;
        vertices[position + 2] = scratchPoint.z + originZ;

        scratchPoint.set(x, y2, 0.0f);
        matrix.project(scratchPoint);
        vertices[position += skip] = scratchPoint.x + originX;
        vertices[position + 1] = scratchPoint.y + originY;
        vertices[position + 2] = scratchPoint.z + originZ;

        scratchPoint.set(y, y2, 0.0f);
        matrix.project(scratchPoint);
        vertices[position += skip] = scratchPoint.x + originX;
        vertices[position + 1] = scratchPoint.y + originY;
        vertices[position + 2] = scratchPoint.z + originZ;

        scratchPoint.set(y, x2, 0.0f);
        matrix.project(scratchPoint);
        vertices[position += skip] = scratchPoint.x + originX;
        vertices[position + 1] = scratchPoint.y + originY;
        vertices[position + 2] = scratchPoint.z + originZ;

        /* Value of the a_spin attribute for the four corners, whose slot the batch keeps in
         * colorOffset. */
        int spinIndex = offset + offsets.colorOffset;
        vertices[spinIndex] = spin;
        vertices[spinIndex += skip] = spin;
        vertices[spinIndex += skip] = spin;
        vertices[spinIndex + skip] = spin;

        // Four vertices are written per particle.
        return 4;
    }

    @Override
    public final void prepare(final RenderContext renderContext) {
        // The two steps leave flags.dirty false, whatever its value on entry.
        final RenderContext.Flags flags = renderContext.flags;

        if (!flags.dirty) {
            flags.dirty = true;
        }

        if (flags.dirty) {
            flags.dirty = false;
        }
    }

    @Override
    public final float sortKey(final Vector3 camPosition) {
        // camPosition is ignored; the order comes only from sortDistance.
        return sortDistance;
    }

    @Override
    public final void reset(final Snapshot other) {
    }

    @Override
    public final boolean isVisible(final RenderContext renderContext, final int vertexCount) {
        // True makes the batch flush first, when fewer than four vertices are left for the quad.
        return vertexCount < 4;
    }

    public final void randomizeAppearance() {
        final RandomSource.Generator random = RandomSource.instance;
        // Half the particles end up flipped on average.
        flipped = random.nextFloat() < 0.5f;
        rotationX = random.nextFloat() * 6.2831855f;
        rotationY = random.nextFloat() * 6.2831855f;
        rotationZ = random.nextFloat() * 6.2831855f;

        final float roll = random.nextFloat();
        // A roll below 0.6 gives 0, a roll from 0.6 up to 0.85 gives 1, and anything higher gives
        // 2: odds of 60, 25 and 15 percent. A roll of 0.7 gives 1.
        variant = roll < 0.6f ? 0 : roll < 0.85f ? 1 : 2;
    }
}
