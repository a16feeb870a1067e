package app.batch;

import androidx.lifecycle.MutableLiveData;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;

import com.badlogic.gdx.math.Vector3;

import particles.effect.EmitterConstants;
import particles.effect.ScratchPool;
import particles.effect.SpriteParticle;

import q4.i_2;

import app.settings.PaletteSettings;

import sprites.SpriteSorter;
import com.badlogic.gdx.graphics.Color;

/**
 * Base for sprite batches. sortBatches casts camera to Camera on every use, so it runs only when
 * camera is of that type.
 */
public abstract class BatchSorter<T> {

    public Object camera;

    // Subclasses that take part in sorting override these.
    public int getSpriteCount() {
        // Subclasses that reach sortBatches without overriding this throw AbstractMethodError.
        throw new AbstractMethodError();
    }

    public SpriteParticle[] getSprites() {
        throw new AbstractMethodError();
    }

    public boolean usesBlur() {
        throw new AbstractMethodError();
    }

    public BatchSorter() {
        this.camera = new Color(0.0F, 0.0F, 0.0F, 1.0F);
    }

    public BatchSorter(MutableLiveData<BatchSorter> liveData) {
        this.camera = liveData;
    }

    public BatchSorter(Camera camera) {
        i_2.e(camera, "camera");
        this.camera = camera;
    }

    public void computeTransform(Vector3 position, SpriteParticle sprite) {
        throw new AbstractMethodError();
    }


    /**
     * Per sprite, this sets position, sort bucket, sort distance, orientation, scale and packed
     * color. It writes static scratch vectors, so calls must not overlap.
     */
    public void sortBatches(float posSpeed, float ratio, boolean landscape, SpriteSorter<SpriteParticle> simple, SpriteSorter<SpriteParticle> blur) {
        i_2.e(simple, "batchableSorter");
        i_2.e(blur, "batchableFullBlurSorter");

        final boolean blurEnabled = usesBlur();
        final float px = 12 * ratio;
        final float py = 11 * ratio;
        final float up = 0.31415927f * ratio;

        // scratchC is filled once per call from the camera's up and direction and read in the
        // near-sprite offset step, so the loop must not write it.
        Vector3 temp = ScratchPool.scratchC;
        temp.l(((Camera) camera).up);
        temp.b(((Camera) camera).direction);

        // Exponents for the scale and color.a curves with depth of field; with bokeh off the curves
        // are flatter.
        final double eC = PaletteSettings.bokehOff ? 1.1 : 2.35;
        final double lC = PaletteSettings.bokehOff ? 1.05 : 1.65;
        final boolean depthOfField = PaletteSettings.depthOfField;

        int length = getSpriteCount();

        for (int i = 0; i < length; i++) {
            // The count is read once, so the array must hold at least that many sprites.
            SpriteParticle sprite = getSprites()[i];
            // finalPos is the shared scratchA. It is overwritten with the camera's up vector after
            // the position is stored, so steps must stay in this order.
            final Vector3 finalPos = ScratchPool.scratchA;

            /* --- 1. COMPUTE POSITION --- */
            computeTransform(finalPos, sprite);

            /* --- 2. SORT BY CAMERA DISTANCE --- */
            final Vector3 offset = ScratchPool.scratchB;
            offset.l(finalPos);
            offset.m(((Camera) camera).position);

            final float camDst = offset.e();

            // A sprite with a NaN or infinite distance is skipped before any of its fields change,
            // so it keeps last frame's values.
            if(Float.isNaN(camDst) || Float.isInfinite(camDst)) continue;

            if(depthOfField) {
                // With depth of field, sprites past SpriteParticle.limit are dropped. Past 36 they
                // go to the blur sorter, otherwise to the simple sorter.
                if(camDst > SpriteParticle.limit) continue;
                if(camDst > 36) blur.add(sprite);
                else simple.add(sprite);
            }
            else simple.add(sprite);
            // Stored squared; for example, a distance of 5 gives 25. The order is unchanged
            // because distances are non-negative.
            sprite.sortDistance = camDst * camDst;

            // Offset the position along the camera axes for nearby sprites
            if(blurEnabled && sprite.flipped && camDst <= 19) {
                // sa stays 0.5 up to a distance of about 7.56, where 83.895 * exp(-0.5861 * d)
                // reaches 1. It then decays to about 0.0006 at 19.
                float scr = (float) (Math.exp(-0.5861f * camDst));
                float sa = Math.min(1, 83.895f * scr) * 0.5f;
                float br = Math.abs(MathUtils.sin(sprite.rotationZ + py));

                // offset is reused now that camDst has been read from it.
                offset.l(ScratchPool.scratchC);
                offset.j(MathUtils.sin(sprite.rotationY + px) * sa * br);
                finalPos.a(offset);

                offset.l(((Camera) camera).up);
                offset.j(MathUtils.sin(sprite.rotationZ + px) * sa);
                finalPos.a(offset);
            }

            /* --- 3. STORE POSITION --- */
            sprite.originX = finalPos.x;
            sprite.originY = finalPos.y;
            sprite.originZ = finalPos.z;

            sprite.spin = sprite.rotationX + up;
            Vector3 camPos = ((Camera) camera).position;
            finalPos.l(((Camera) camera).up);
            Vector3 camDirection = ((Camera) camera).direction;

            // Rotate the camera's up axis around its direction by the sprite's angle
            Matrix4 rotation = Vector3.i;
            if (sprite.spin == 0.0F) {
                rotation.b();
            } else {
                rotation.h(Matrix4.d.d(camDirection.x, camDirection.y, camDirection.z, sprite.spin));
            }
            finalPos.g(rotation);

            Vector3 reverse = r2.a_2.r;
            reverse.k(camPos.x, camPos.y, camPos.z);
            // reverse ends as the camera position minus the sprite position.
            reverse.k(reverse.x - sprite.originX, reverse.y - sprite.originY, reverse.z - sprite.originZ);
            reverse.h();

            // The r2.a_2 vectors are shared statics as well.
            Vector3 forward = r2.a_2.p;
            forward.k(finalPos.x, finalPos.y, finalPos.z);
            forward.b(reverse);
            forward.h();

            Vector3 cross = r2.a_2.q;
            cross.l(reverse);
            cross.b(forward);
            cross.h();

            // Quaternion from the rotation matrix whose columns are forward, cross and reverse
            f2.g_2 facing = sprite.orientation;
            // Branching on the trace, then on the largest diagonal entry, keeps the square-root
            // argument at least 1 in its branch and w away from zero.
            float trace = forward.x + cross.y + reverse.z;
            if (trace >= 0.0F) {
                float w = (float) Math.sqrt(trace + 1.0F);
                facing.f = w * 0.5F;
                w = 0.5F / w;
                facing.c = (cross.z - reverse.y) * w;
                facing.d_3 = (reverse.x - forward.z) * w;
                facing.e = (forward.y - cross.x) * w;
            } else if (forward.x > cross.y && forward.x > reverse.z) {
                float w = (float) Math.sqrt((double) forward.x + 1.0 - (double) cross.y - (double) reverse.z);
                facing.c = w * 0.5F;
                w = 0.5F / w;
                facing.d_3 = (forward.y + cross.x) * w;
                facing.e = (reverse.x + forward.z) * w;
                facing.f = (cross.z - reverse.y) * w;
            } else if (cross.y > reverse.z) {
                float w = (float) Math.sqrt((double) cross.y + 1.0 - (double) forward.x - (double) reverse.z);
                facing.d_3 = w * 0.5F;
                w = 0.5F / w;
                facing.c = (forward.y + cross.x) * w;
                facing.e = (cross.z + reverse.y) * w;
                facing.f = (reverse.x - forward.z) * w;
            } else {
                float w = (float) Math.sqrt((double) reverse.z + 1.0 - (double) forward.x - (double) cross.y);
                facing.e = w * 0.5F;
                w = 0.5F / w;
                facing.c = (reverse.x + forward.z) * w;
                facing.d_3 = (cross.z + reverse.y) * w;
                facing.f = (forward.y - cross.x) * w;
            }

            /* --- 3. COLOR LOGIC --- */
            Color color = ScratchPool.scratchColor;
            // variant must be a valid index into colorSet.
            color.f(PaletteSettings.colorSet[sprite.variant]);

            if (depthOfField) {
                // dNorm is the distance past speedRange's start, scaled and clamped at 0. At dNorm
                // 0.5, color.a is 1 and scale is 1.25^eC + 1. At dNorm 0 or 1, color.a is 0.
                final float dNorm = Math.max(0f, (camDst - EmitterConstants.speedRange.start()) * EmitterConstants.inverseScale);
                sprite.scaleX = (float) Math.pow(dNorm * 2.5, eC) + 1.0f;
                sprite.scaleY = sprite.scaleX;
                sprite.needsUpdate = true;
                color.a = (float) Math.pow(Math.max(0, 1 - Math.abs(dNorm * 2.0f - 1)), lC);
            } else {
                // Reset scale
                sprite.scaleX = sprite.scaleY = 1.0f;
                // needsUpdate is set in both branches, so every visited sprite is refreshed.
                sprite.needsUpdate = true;
            }

            sprite.color = color.g();
        }
    }
}
