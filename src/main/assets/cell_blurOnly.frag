#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;

varying vec4 v_color;
varying vec2 v_texCoords;

void main() {
#ifdef ABERRATION
    vec2 shift = vec2(0.03, 0.0);
    vec4 texel = texture2D(u_texture, v_texCoords, 3.0);
    texel.r = texture2D(u_texture, v_texCoords - shift, 3.0).r;
    texel.b = texture2D(u_texture, v_texCoords + shift, 3.0).b;
#else
    vec4 texel = texture2D(u_texture, v_texCoords, 3.0);
#endif
    gl_FragColor = v_color * texel;
}
