/*
 * Mutable pair of a time and a value of type T, the value starting as null.
 */
package app.model;

public final class Keyframe<T> {
    public float time;
    public T value;

    public Keyframe() {
        this.value = null;
    }
}
