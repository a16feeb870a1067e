attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;

uniform mat4 u_modelViewProjTrans;
uniform mat4 u_invWorldTrans;
uniform vec4 u_cameraPosition;
uniform vec4 u_worldLightDir;

varying vec2 v_texCoords;
varying vec3 v_normal;
varying vec3 v_lightDir;
varying vec3 v_viewDir;

void main() {
    v_texCoords = a_texCoord0;
    v_normal = a_normal;
    v_lightDir = normalize((u_invWorldTrans * u_worldLightDir).xyz);
    v_viewDir = normalize((u_invWorldTrans * u_cameraPosition).xyz - a_position);
    gl_Position = u_modelViewProjTrans * vec4(a_position, 1.0);
}
