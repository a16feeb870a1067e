/*
 * A SpriteParticle with an age that TrailParticleGroup advances and expires.
 */
package particles.effect;

public final class TrailParticle extends SpriteParticle {
    public float age;
}
