// Stand-in for the libGDX Mesh (obfuscated name q1.f_2): vertices and indices in client-side
// buffers, drawn through GLES20 with each attribute bound to the shader's attribute of its alias.
package q1;

import android.opengl.GLES20;

import graphics.VertexAttribute;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class f_2 implements k2.d {
    public final Vertices a;
    public final Indices b;
    private final VertexAttribute[] attributes;

    public f_2(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
        this.attributes = attributes;
        int size = vertexSize(attributes);
        a = new Vertices(ByteBuffer.allocateDirect(maxVertices * size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer(), size);
        b = new Indices(ByteBuffer.allocateDirect(maxIndices * 2).order(ByteOrder.nativeOrder()).asShortBuffer());
        a.buffer.limit(0);
        b.buffer.limit(0);
    }

    /** Floats per vertex: a packed colour takes one, any other attribute one per component. */
    public static int vertexSize(VertexAttribute... attributes) {
        int size = 0;
        for (VertexAttribute attribute : attributes) size += attribute.usage == 4 ? 1 : attribute.numComponents;
        return size;
    }

    public f_2 setVertices(float[] vertices) {
        return setVertices(vertices, 0, vertices.length);
    }

    public f_2 setVertices(float[] vertices, int offset, int count) {
        a.buffer.clear();
        a.buffer.put(vertices, offset, count).flip();
        return this;
    }

    /** Indices of {@code quads} quads of four vertices each, two triangles a quad. */
    public static short[] quadIndices(int quads) {
        short[] indices = new short[quads * 6];
        for (int quad = 0; quad < quads; quad++) {
            short first = (short) (quad * 4);
            indices[quad * 6] = first;
            indices[quad * 6 + 1] = (short) (first + 1);
            indices[quad * 6 + 2] = (short) (first + 2);
            indices[quad * 6 + 3] = (short) (first + 2);
            indices[quad * 6 + 4] = (short) (first + 3);
            indices[quad * 6 + 5] = first;
        }
        return indices;
    }

    public f_2 setIndices(short[] indices) {
        b.buffer.clear();
        b.buffer.put(indices).flip();
        return this;
    }

    /** Draws count vertices (or indices) from offset as the given primitive. */
    public void u(ShaderProgram shader, int primitive, int offset, int count) {
        v(shader, primitive, offset, count, true);
    }

    public void v(ShaderProgram shader, int primitive, int offset, int count, boolean autoBind) {
        if (count == 0) return;
        bind(shader, true);
        if (b.f() > 0) {
            b.buffer.position(offset);
            GLES20.glDrawElements(primitive, count, GLES20.GL_UNSIGNED_SHORT, b.buffer);
            b.buffer.position(0);
        } else {
            GLES20.glDrawArrays(primitive, offset, count);
        }
        bind(shader, false);
    }

    private void bind(ShaderProgram shader, boolean on) {
        int offset = 0;
        for (VertexAttribute attribute : attributes) {
            int location = shader.attributeLocation(attribute.alias);
            boolean packed = attribute.usage == 4;
            if (location >= 0 && !on) {
                GLES20.glDisableVertexAttribArray(location);
            } else if (location >= 0) {
                GLES20.glEnableVertexAttribArray(location);
                a.buffer.position(offset);
                GLES20.glVertexAttribPointer(location, attribute.numComponents, packed ? GLES20.GL_UNSIGNED_BYTE : GLES20.GL_FLOAT,
                        packed, a.stride * 4, a.buffer);
            }
            offset += packed ? 1 : attribute.numComponents;
        }
        a.buffer.position(0);
    }

    @Override
    public void a() {
    }

    /** The vertex data. */
    public static final class Vertices {
        final FloatBuffer buffer;
        final int stride;

        Vertices(FloatBuffer buffer, int stride) {
            this.buffer = buffer;
            this.stride = stride;
        }

        /** The number of vertices held. */
        public int j() {
            return buffer.limit() / stride;
        }
    }

    /** The index data. */
    public static final class Indices {
        final ShortBuffer buffer;

        Indices(ShortBuffer buffer) {
            this.buffer = buffer;
        }

        /** The most indices it can hold. */
        public int e() {
            return buffer.capacity();
        }

        /** The number of indices held. */
        public int f() {
            return buffer.limit();
        }
    }
}
