attribute vec3 a_position;
attribute vec2 a_texCoord0;

uniform mat4 u_modelViewProjTrans;
uniform vec4 u_cameraPosition;
uniform float u_coordsScale;

varying vec2 v_texCoords;
varying float v_fog;

void main() {
    // The texture drifts a little with the camera.
    v_texCoords = a_texCoord0 * u_coordsScale + u_cameraPosition.xy * 0.001;
    gl_Position = u_modelViewProjTrans * vec4(a_position, 1.0);
    v_fog = clamp(gl_Position.w / 1000.0, 0.0, 1.0);
}
