attribute vec3 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;
attribute float a_spin;

uniform mat4 u_projTrans;

varying vec4 v_color;
varying vec2 v_texCoords;

void main() {
    v_color = a_color;
    v_color.a *= 0.75 + 0.25 * sin(a_spin);
    v_texCoords = a_texCoord0;
    gl_Position = u_projTrans * vec4(a_position, 1.0);
}
