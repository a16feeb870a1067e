#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;
uniform vec3 u_color;
uniform vec3 u_bgColor;

varying vec2 v_texCoords;
varying float v_fog;

void main() {
    vec3 color = mix(u_bgColor, u_color, texture2D(u_texture, v_texCoords).a);
    gl_FragColor = vec4(mix(color, u_bgColor, v_fog), 1.0);
}
