// Stand-in for the libGDX ShaderProgram: compiles and links a vertex and a fragment shader through
// GLES20, looks up locations and sets uniforms.
package com.badlogic.gdx.graphics.glutils;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.HashMap;

public class ShaderProgram implements k2.d {
    /** Pedantic: while set, looking up a uniform the program lacks throws. */
    public static boolean s = true;

    /** Both shaders compiled and the program linked. */
    public boolean b;
    /** The vertex and fragment sources as compiled. */
    public final String n;
    public final String o;
    private String log = "";
    private int program;
    private int vertexShader;
    private int fragmentShader;
    private final HashMap<String, Integer> uniforms = new HashMap<>();
    private final HashMap<String, Integer> attributes = new HashMap<>();

    public ShaderProgram(String vertex, String fragment) {
        n = vertex;
        o = fragment;
        vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertex);
        fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (vertexShader == -1 || fragmentShader == -1) return;
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            log = GLES20.glGetProgramInfoLog(program);
            return;
        }
        b = true;
    }

    private int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != 0) return shader;
        log += (type == GLES20.GL_VERTEX_SHADER ? "Vertex shader\n" : "Fragment shader:\n") + GLES20.glGetShaderInfoLog(shader);
        return -1;
    }

    /** The compile or link log. */
    public String z() {
        return b ? GLES20.glGetProgramInfoLog(program) : log;
    }

    /** The location of a uniform. */
    public int A(String name) {
        Integer known = uniforms.get(name);
        if (known != null) return known;
        int location = GLES20.glGetUniformLocation(program, name);
        if (location == -1 && s) throw new IllegalArgumentException("no uniform with name '" + name + "' in shader");
        uniforms.put(name, location);
        return location;
    }

    /** The location of an attribute, -1 if the program has none of that name. */
    public int attributeLocation(String name) {
        Integer known = attributes.get(name);
        if (known != null) return known;
        int location = GLES20.glGetAttribLocation(program, name);
        attributes.put(name, location);
        return location;
    }

    public void C(int location, Matrix4 matrix) {
        GLES20.glUniformMatrix4fv(location, 1, false, matrix.c, 0);
    }

    public void E(int location, float value) {
        GLES20.glUniform1f(location, value);
    }

    public void F(int location, float x, float y) {
        GLES20.glUniform2f(location, x, y);
    }

    public void G(int location, float x, float y, float z) {
        GLES20.glUniform3f(location, x, y, z);
    }

    public void H(int location, float x, float y, float z, float w) {
        GLES20.glUniform4f(location, x, y, z, w);
    }

    /** Points a sampler uniform at a texture unit. */
    public void K(int location, int unit) {
        GLES20.glUniform1i(location, unit);
    }

    /** Sets the camera position, u_cameraPosition (the cell shaders declare it). */
    public void J(Vector3 position) {
        G(A("u_cameraPosition"), position.x, position.y, position.z);
    }

    /** Binds the program. */
    public void n() {
        GLES20.glUseProgram(program);
    }

    @Override
    public void a() {
        GLES20.glUseProgram(0);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glDeleteProgram(program);
    }
}
