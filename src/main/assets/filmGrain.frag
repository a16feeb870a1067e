#ifdef GL_ES
precision mediump float;
#endif

// a_color carries three strengths: r film grain, g scan lines, b border (vignette).
uniform sampler2D u_texture;
uniform sampler2D u_noiseTexture;
uniform sampler2D u_scanLineTexture;
uniform vec2 u_grainInverse;
uniform vec2 u_grainOffset;
uniform vec2 u_scanLineInverse;
uniform float u_flicker;

varying vec4 v_color;
varying vec2 v_texCoords;

void main() {
    float grain = texture2D(u_noiseTexture, v_texCoords * u_grainInverse + u_grainOffset).a;
    float lines = texture2D(u_scanLineTexture, v_texCoords * u_scanLineInverse).a;
    float border = texture2D(u_texture, v_texCoords).a;
    float dark = v_color.r * grain + v_color.g * lines + v_color.b * border;
    gl_FragColor = vec4(0.0, 0.0, 0.0, clamp(dark * u_flicker, 0.0, 1.0));
}
