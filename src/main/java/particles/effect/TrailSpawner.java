/*
 * Listens for touches and, while PaletteSettings.touchTrails is on, places a pooled TrailParticle
 * into its TrailParticleGroup for each press. It returns true only when it adds a particle. The
 * pool lives in Pools.typePools, which it shares with TrailParticleGroup; that group frees expired
 * particles back into it.
 */
package particles.effect;

import app.settings.PaletteSettings;

import com.badlogic.gdx.math.Vector3;

import core.Screen;

import input.InputAdapter;

import utils.ObjectMap;
import utils.Pool;
import utils.Pools;
import utils.ReflectionPool;

import com.badlogic.gdx.graphics.Camera;

public final class TrailSpawner extends InputAdapter {
    public final Camera camera;
    public final TrailParticleGroup group;

    public TrailSpawner(final Camera camera, final TrailParticleGroup group) {
        this.camera = camera;
        this.group = group;
    }

    @Override
    public final boolean touchDown(final int touchX, final int touchY, int pointer, int button) {
        if (PaletteSettings.touchTrails) {
            /* A depth of 1 unprojects the touch onto the far plane. */
            final Vector3 position = ScratchVectorB.scratch;
            position.set(touchX, touchY, 1.0f);
            // The viewport spans the whole screen from 0, 0. Subtracting the camera position
            // leaves the vector from the camera to that far-plane point.
            camera.unproject(position, 0.0f, 0.0f, Screen.size.width, Screen.size.height);
            position.subtract(camera.position);

            final Vector3 direction = position.cpy();
            direction.scl(9.0f);
            direction.add(camera.position);

            /* Take a particle from the shared pool, creating the pool on first use. */
            final ObjectMap<Class, Pool> typePools = Pools.typePools;
            // The pool is created here on the first touch; until then TrailParticleGroup finds no
            // pool and drops expired particles.
            Pool pool = typePools.get(TrailParticle.class);

            if (pool == null) {
                pool = new ReflectionPool<>(TrailParticle.class);
                typePools.put(TrailParticle.class, pool);
            }

            final TrailParticle particle = (TrailParticle) pool.obtain();
            // A reused particle keeps its old age and look, so both are reset here; the group's
            // next sortBatches sets its scale again.
            particle.age = 0.0f;
            // The offsets take the camera-relative vector from above.
            particle.offsetX = position.x;
            particle.offsetY = position.y;
            particle.offsetZ = position.z;

            particle.randomizeAppearance();
            group.cellsArray.add(particle);
            return true;
        }

        return false;
    }
}
