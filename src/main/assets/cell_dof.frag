#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;

varying vec4 v_color;
varying vec2 v_texCoords;
varying float v_blur;

void main() {
    float bias = v_blur * 4.0;
#ifdef ABERRATION
    vec2 shift = vec2(0.03 * v_blur, 0.0);
    vec4 texel = texture2D(u_texture, v_texCoords, bias);
    texel.r = texture2D(u_texture, v_texCoords - shift, bias).r;
    texel.b = texture2D(u_texture, v_texCoords + shift, bias).b;
#else
    vec4 texel = texture2D(u_texture, v_texCoords, bias);
#endif
    gl_FragColor = v_color * texel;
}
