/*
 * Twenty-four fixed positions, one for each ParticleGroup that ParticleSystem builds, in this
 * order. ParticleGroup stores the Vector3 object itself as its position. Changing an entry at run
 * time therefore moves that group's particles and its culling sphere, and these vectors must not
 * be used as scratch space.
 */
package particles.effect;

import com.badlogic.gdx.math.Vector3;

/* Positions of the particle groups. */
public final class SpawnPoints {
    /**
     * All but two entries have an X of 0 or plus or minus 8.7.
     */
    public static final Vector3[] spawnPoints = new Vector3[]{
            new Vector3(0.0f, 13.324f, -0.248f),
            new Vector3(0.0f, -6.869f, -0.083f),
            new Vector3(-8.7f, -10.097f, 10.014f),
            new Vector3(8.7f, -17.214f, 19.697f),
            new Vector3(8.7f, -26.235f, 29.711f),
            new Vector3(8.7f, -0.993f, 36.58f),
            new Vector3(0.0f, -10.759f, 36.663f),
            new Vector3(-8.7f, 37.242f, 37.408f),
            new Vector3(0.0f, 34.096f, 25.824f),
            new Vector3(0.0f, 27.059f, 46.744f),
            new Vector3(0.0f, 43.392f, -54.691f),
            new Vector3(4.048f, 24.84f, -34.24f),
            new Vector3(8.7f, 5.923f, -38.388f),
            new Vector3(-8.7f, -12.382f, -37.1f),
            new Vector3(8.7f, -18.103f, -29.521f),
            new Vector3(-8.7f, -33.691f, -34.955f),
            new Vector3(0.0f, -15.242f, -17.508f),
            new Vector3(0.0f, 9.927f, -17.794f),
            new Vector3(-8.7f, 20.653f, 13.382f),
            new Vector3(-8.7f, 15.934f, 37.694f),
            new Vector3(8.7f, -38.41f, 44.129f),
            new Vector3(0.0f, -46.991f, 29.113f),
            new Vector3(0.0f, 15.797f, -36.528f),
            new Vector3(8.34f, 6.066f, 11.665f),
    };
}
