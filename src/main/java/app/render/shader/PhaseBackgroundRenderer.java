/*
 * Draws a background with the BackdropScreen's background shader, using two textures:
 * backgroundNormalTexture on unit 0 and arteryHeightMapTexture on unit 1. bindUniforms must run
 * first to fill the location fields. k then binds the shader, copies camera.combined, and sets
 * camera position, a direction taken from tint, the two textures, a time pair and colors. i
 * uploads each item's view-projection and inverse-world matrices before rendering its mesh.
 */
package app.render.shader;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;

import d2.e_2;

import com.badlogic.gdx.math.Vector3;

import s1.g_2;
import s1.i_2;

import app.settings.BackdropScreen;
import app.settings.PaletteSettings;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class PhaseBackgroundRenderer implements i_2 {
    public int cameraPosLoc;
    public int lightDirLoc;
    public int textureLoc;
    public int viewProjLoc;
    public int invWorldLoc;
    public int colorLoc;
    public int phaseTexLoc;
    public int timeLoc;
    public int bgColorLoc;
    /**
     * Sent as u_worldLightDir with w = 0; it starts as a zero vector and stays zero unless
     * assigned before k.
     */
    public Vector3 tint;
    /**
     * Sent as the first component of u_time next to a fixed 0.2; starts at 0.
     */
    public float blend;
    public final Matrix4 modelView;
    /**
     * Copy of camera.combined taken in k and used for every item in i, so k must run first.
     */
    public final Matrix4 bgTransform;
    public BackdropScreen renderContext;
    public Vector3 config;

    @Override
    public final void i(g_2 intersection) {
        ShaderProgram shaderProgram = this.renderContext.getBackgroundShaderProgram();
        // combine the renderable's transform with bgTransform through the shared temporary matrix
        this.modelView.g(intersection.a);
        Matrix4.i.g(this.bgTransform);
        Matrix4.f(Matrix4.i.c, this.modelView.c);
        this.modelView.g(Matrix4.i);
        // The product has to be uploaded before the next line overwrites modelView with the raw
        // transform.
        shaderProgram.C(this.viewProjLoc, this.modelView);
        // the renderable's transform again, then transformed in place for the inverse-world uniform
        this.modelView.g(intersection.a);
        this.modelView.c();
        shaderProgram.C(this.invWorldLoc, this.modelView);
        w1.b_2 renderable = intersection.b;
        renderable.e.u(shaderProgram, renderable.b, renderable.c, renderable.d);
    }

    public final void bindUniforms() {
        ShaderProgram shaderProgram = this.renderContext.getBackgroundShaderProgram();
        this.cameraPosLoc = shaderProgram.A("u_cameraPosition");
        this.lightDirLoc = shaderProgram.A("u_worldLightDir");
        this.textureLoc = shaderProgram.A("u_texture");
        this.viewProjLoc = shaderProgram.A("u_modelViewProjTrans");
        this.invWorldLoc = shaderProgram.A("u_invWorldTrans");
        this.colorLoc = shaderProgram.A("u_color");
        this.phaseTexLoc = shaderProgram.A("u_phaseTexture");
        this.timeLoc = shaderProgram.A("u_time");
        this.bgColorLoc = shaderProgram.A("u_bgColor");
    }

    @Override
    public final void k(Camera camera, e_2 gl) {
        ShaderProgram shaderProgram = this.renderContext.getBackgroundShaderProgram();
        shaderProgram.n();
        this.bgTransform.g(camera.combined);
        // The camera position goes out with w = 1, while the direction below uses w = 0.
        shaderProgram.H(
                this.cameraPosLoc,
                camera.position.x,
                camera.position.y,
                camera.position.z,
                1.0F
        );
        shaderProgram.H(
                this.lightDirLoc,
                this.tint.x,
                this.tint.y,
                this.tint.z,
                0.0f
        );
        gl.c(0, 0.0F, 1.0F);
        gl.b(1029);
        gl.a(false, 770, 771);

        // The height-map texture takes unit 1 and the other texture unit 0, each matched by the
        // sampler uniform set right after it. Keeping the two numbers different stops one binding
        // from replacing the other.
        q1.j_2 phaseTex = (q1.j_2) this.renderContext.arteryHeightMapTexture.a();
        phaseTex.c(1);
        shaderProgram.K(this.phaseTexLoc, 1);

        q1.j_2 albedoTex = (q1.j_2) this.renderContext.backgroundNormalTexture.a();
        albedoTex.c(0);
        shaderProgram.K(this.textureLoc, 0);

        // Example: with blend 0.5, u_time receives (0.5, 0.2).
        shaderProgram.F(this.timeLoc, this.blend, 0.2f);

        shaderProgram.G(
                this.colorLoc,
                PaletteSettings.backgroundColor.r,
                PaletteSettings.backgroundColor.g,
                PaletteSettings.backgroundColor.b
        );
        // u_bgColor is the background color at 20 percent, e.g. a red of 0.5 becomes 0.1, while
        // u_color above gets it unscaled.
        shaderProgram.G(
                this.bgColorLoc,
                PaletteSettings.backgroundColor.r * 0.2f,
                PaletteSettings.backgroundColor.g * 0.2f,
                PaletteSettings.backgroundColor.b * 0.2f
        );
    }

    @Override
    public final void a() {
    }

    /**
     * Accepts every item, so no filtering happens here.
     */
    @Override
    public final boolean q(g_2 intersection) {
        return true;
    }

    @Override
    public final void o() {
        this.renderContext.getBackgroundShaderProgram();
    }

    /**
     * tint starts at zero and blend at 0, so until other code sets them, both the direction and
     * the first time component are zero.
     */
    public PhaseBackgroundRenderer(BackdropScreen renderContext, Vector3 config) {
        this.tint = new Vector3();
        this.blend = 0.0f;
        this.modelView = new Matrix4();
        this.bgTransform = new Matrix4();
        this.renderContext = renderContext;
        this.config = config;
    }
}
