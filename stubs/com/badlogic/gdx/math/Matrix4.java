// Stand-in for the libGDX Matrix4: a real 4x4 matrix in c, column-major (element row r, column k
// at c[k * 4 + r]; 0, 5, 10, 15 are the diagonal, 12, 13, 14 the translation). d and i are shared
// scratch objects.
package com.badlogic.gdx.math;

import java.util.Arrays;

public class Matrix4 {
    public static final f2.g_2 d = new f2.g_2();
    public static final Matrix4 i = new Matrix4();

    public final float[] c = new float[16];

    public Matrix4() {
        b();
    }

    /** Identity. */
    public Matrix4 b() {
        Arrays.fill(c, 0.0F);
        c[0] = c[5] = c[10] = c[15] = 1.0F;
        return this;
    }

    /** Copies the matrix. */
    public Matrix4 g(Matrix4 matrix) {
        System.arraycopy(matrix.c, 0, c, 0, 16);
        return this;
    }

    /** a = a · b, both column-major. */
    public static void f(float[] a, float[] b) {
        float[] product = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) sum += a[k * 4 + row] * b[column * 4 + k];
                product[column * 4 + row] = sum;
            }
        }
        System.arraycopy(product, 0, a, 0, 16);
    }

    /** Inverts this matrix in place (Gauss-Jordan elimination with partial pivoting). */
    public Matrix4 c() {
        double[][] m = new double[4][8];
        for (int row = 0; row < 4; row++) {
            for (int k = 0; k < 4; k++) m[row][k] = c[k * 4 + row];
            m[row][4 + row] = 1.0;
        }
        for (int column = 0; column < 4; column++) {
            int pivot = column;
            for (int row = column + 1; row < 4; row++) {
                if (Math.abs(m[row][column]) > Math.abs(m[pivot][column])) pivot = row;
            }
            if (m[pivot][column] == 0.0) throw new k2.GdxRuntimeException("non-invertible matrix");
            double[] swap = m[pivot];
            m[pivot] = m[column];
            m[column] = swap;
            double scale = 1.0 / m[column][column];
            for (int k = 0; k < 8; k++) m[column][k] *= scale;
            for (int row = 0; row < 4; row++) {
                double factor = m[row][column];
                if (row == column || factor == 0.0) continue;
                for (int k = 0; k < 8; k++) m[row][k] -= factor * m[column][k];
            }
        }
        for (int row = 0; row < 4; row++) {
            for (int k = 0; k < 4; k++) c[k * 4 + row] = (float) m[row][4 + k];
        }
        return this;
    }

    /** The rotation of the (unit) quaternion, no translation. */
    public Matrix4 h(f2.g_2 q) {
        float x = q.c, y = q.d_3, z = q.e, w = q.f;
        b();
        c[0] = 1.0F - 2.0F * (y * y + z * z);
        c[1] = 2.0F * (x * y + z * w);
        c[2] = 2.0F * (x * z - y * w);
        c[4] = 2.0F * (x * y - z * w);
        c[5] = 1.0F - 2.0F * (x * x + z * z);
        c[6] = 2.0F * (y * z + x * w);
        c[8] = 2.0F * (x * z + y * w);
        c[9] = 2.0F * (y * z - x * w);
        c[10] = 1.0F - 2.0F * (x * x + y * y);
        return this;
    }

    /**
     * The OpenGL perspective projection: vertical field of view in degrees, width / height aspect,
     * near and far distances mapped to depth −1 and 1.
     */
    public Matrix4 setToProjection(float near, float far, float fovDegrees, float aspect) {
        float focal = (float) (1.0 / Math.tan(Math.toRadians(fovDegrees) / 2.0));
        Arrays.fill(c, 0.0F);
        c[0] = focal / aspect;
        c[5] = focal;
        c[10] = (far + near) / (near - far);
        c[11] = -1.0F;
        c[14] = 2.0F * far * near / (near - far);
        return this;
    }

    /**
     * The view of an eye at position looking along direction with up roughly up: the rows of the
     * rotation are side = direction × up, the corrected up and −direction, then the eye is moved to
     * the origin.
     */
    public Matrix4 setToLookAt(Vector3 position, Vector3 direction, Vector3 up) {
        Vector3 forward = new Vector3().set(direction).nor();
        Vector3 side = new Vector3().set(forward).b(up).nor();
        Vector3 upright = new Vector3().set(side).b(forward);
        b();
        c[0] = side.x;
        c[4] = side.y;
        c[8] = side.z;
        c[1] = upright.x;
        c[5] = upright.y;
        c[9] = upright.z;
        c[2] = -forward.x;
        c[6] = -forward.y;
        c[10] = -forward.z;
        c[12] = -side.dot(position);
        c[13] = -upright.dot(position);
        c[14] = forward.dot(position);
        return this;
    }
}
