#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;
uniform sampler2D u_phaseTexture;
uniform vec3 u_color;
uniform vec3 u_bgColor;
uniform vec2 u_time;

varying vec2 v_texCoords;
varying vec3 v_normal;
varying vec3 v_lightDir;
varying vec3 v_viewDir;

void main() {
    vec3 normal = normalize(v_normal);
    vec4 albedo = texture2D(u_texture, v_texCoords);
    float phase = texture2D(u_phaseTexture, v_texCoords + vec2(u_time.x * u_time.y, 0.0)).a;
    float light = max(dot(normal, v_lightDir), 0.0);
    float rim = 1.0 - abs(dot(normal, normalize(v_viewDir)));
    gl_FragColor = vec4(mix(u_bgColor, u_color * albedo.rgb, clamp(light * phase + rim * 0.5, 0.0, 1.0)), 1.0);
}
