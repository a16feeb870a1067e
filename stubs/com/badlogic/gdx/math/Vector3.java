// Stand-in for the libGDX Vector3: a 3D vector that computes for real. Each operation has its
// readable and its obfuscated name; all change this vector and return it.
package com.badlogic.gdx.math;

public class Vector3 {
    /** Scratch matrix shared by callers. */
    public static final Matrix4 i = new Matrix4();

    public static final Vector3 X = new Vector3(1.0F, 0.0F, 0.0F);
    public static final Vector3 Y = new Vector3(0.0F, 1.0F, 0.0F);
    public static final Vector3 Z = new Vector3(0.0F, 0.0F, 1.0F);
    public static final Vector3 UNIT_Y = Y;
    public static final Vector3 UNIT_Z = Z;

    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    public Vector3 l(Vector3 v) {
        return set(v);
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 k(float x, float y, float z) {
        return set(x, y, z);
    }

    public Vector3 subtract(Vector3 v) {
        return set(x - v.x, y - v.y, z - v.z);
    }

    public Vector3 m(Vector3 v) {
        return subtract(v);
    }

    public Vector3 add(Vector3 v) {
        return set(x + v.x, y + v.y, z + v.z);
    }

    public Vector3 a(Vector3 v) {
        return add(v);
    }

    public Vector3 scl(float scalar) {
        return set(x * scalar, y * scalar, z * scalar);
    }

    public Vector3 j(float scalar) {
        return scl(scalar);
    }

    /** Scales to length 1; the zero vector stays as it is. */
    public Vector3 nor() {
        float length = e();
        return length == 0.0F ? this : scl(1.0F / length);
    }

    public Vector3 h() {
        return nor();
    }

    /** Cross product: this = this × v. */
    public Vector3 b(Vector3 v) {
        return set(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    /** Turns this vector by the angle in degrees about the axis (right-handed; the axis need not be unit). */
    public Vector3 rotate(Vector3 axis, float degrees) {
        double length = Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        if (length == 0.0) return this;
        double kx = axis.x / length, ky = axis.y / length, kz = axis.z / length;
        double radians = Math.toRadians(degrees), cos = Math.cos(radians), sin = Math.sin(radians);
        // Rodrigues: v cos + (k × v) sin + k (k · v)(1 − cos)
        double along = (kx * x + ky * y + kz * z) * (1.0 - cos);
        return set((float) (x * cos + (ky * z - kz * y) * sin + kx * along),
                (float) (y * cos + (kz * x - kx * z) * sin + ky * along),
                (float) (z * cos + (kx * y - ky * x) * sin + kz * along));
    }

    /** Multiplies the matrix by this vector taken as a point (w = 1, no divide). */
    public Vector3 g(Matrix4 matrix) {
        float[] m = matrix.c;
        return set(m[0] * x + m[4] * y + m[8] * z + m[12],
                m[1] * x + m[5] * y + m[9] * z + m[13],
                m[2] * x + m[6] * y + m[10] * z + m[14]);
    }

    public Vector3 cpy() {
        return new Vector3(x, y, z);
    }

    public float dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /** Length. */
    public float e() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vector3)) return false;
        Vector3 v = (Vector3) other;
        return Float.compare(x, v.x) == 0 && Float.compare(y, v.y) == 0 && Float.compare(z, v.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y)) * 31 + Float.floatToIntBits(z);
    }
}
