/*
 * Draws a background with the simple background shader of a BackdropScreen. bindUniforms must run
 * first so that the stored uniform locations are valid. k then binds the shader, copies the
 * camera's combined and view matrices, and sets texture, scale, camera position, colors and GL
 * state. i is called per item to upload that item's combined matrix and render its mesh with the
 * bound shader.
 */
package app.render.shader;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;

import d2.e_2;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import s1.g_2;
import s1.i_2;

import app.settings.BackdropScreen;
import app.settings.PaletteSettings;

public final class BlurredBackgroundRenderer implements i_2 {
    public int textureLoc;
    public int colorLoc;
    public int viewProjLoc;
    public int coordsScaleLoc;
    public int cameraPosLoc;
    public int bgColorLoc;
    /**
     * Scratch matrix rebuilt from each item's transform in i; nothing in it survives between
     * calls.
     */
    public final Matrix4 modelView;
    /**
     * Copy of camera.combined taken in k and combined with each item's transform in i, so k must
     * run before i.
     */
    public final Matrix4 blurTransform;
    public final Matrix4 bgTransform;
    public BackdropScreen renderContext;

    @Override
    public final void i(g_2 intersection) {
        ShaderProgram shaderProgram = this.renderContext.getSimpleBackgroundShaderProgram();
        // combine the renderable's transform with blurTransform through the shared temporary matrix
        this.modelView.g(intersection.a);
        Matrix4.i.g(this.blurTransform);
        // Matrix4.i is static and shared, so its contents matter only between the line above and
        // the copy back into modelView on the next line.
        Matrix4.f(Matrix4.i.c, this.modelView.c);
        this.modelView.g(Matrix4.i);
        shaderProgram.C(this.viewProjLoc, this.modelView);
        w1.b_2 renderable = intersection.b;
        renderable.e.u(shaderProgram, renderable.b, renderable.c, renderable.d);
    }

    /**
     * Looks up every uniform location by name. Until this runs, the location fields hold their
     * default 0, and k and i would write to the wrong slots.
     */
    public final void bindUniforms() {
        ShaderProgram shaderProgram = this.renderContext.getSimpleBackgroundShaderProgram();
        this.colorLoc = shaderProgram.A("u_color");
        this.viewProjLoc = shaderProgram.A("u_modelViewProjTrans");
        this.textureLoc = shaderProgram.A("u_texture");
        this.coordsScaleLoc = shaderProgram.A("u_coordsScale");
        this.cameraPosLoc = shaderProgram.A("u_cameraPosition");
        this.bgColorLoc = shaderProgram.A("u_bgColor");
    }

    @Override
    public final void k(Camera camera, e_2 gl) {
        ShaderProgram shaderProgram = this.renderContext.getSimpleBackgroundShaderProgram();
        shaderProgram.n();
        this.blurTransform.g(camera.combined);
        this.bgTransform.g(camera.view);
        // blur is used only when depthOfField is on and bokehOff is off; otherwise the classic
        // texture is used
        boolean useBlur = PaletteSettings.depthOfField && !PaletteSettings.bokehOff;
        q1.j_2 bgTexture;
        if(useBlur) {
            bgTexture = (q1.j_2) this.renderContext.backgroundBlurryTexture.a();
        } else {
            bgTexture = (q1.j_2) this.renderContext.backgroundClassicTexture.a();
        }

        // The same 0 goes to the texture's c and to u_texture, so the two values must be changed
        // together.
        bgTexture.c(0);
        shaderProgram.K(this.textureLoc, 0);
        // u_coordsScale follows the same choice as the texture: 1.0 with the blurred one, 3.0 with
        // the classic one.
        shaderProgram.E(this.coordsScaleLoc, (useBlur ? 1.0f : 3.0F));
        shaderProgram.H(this.cameraPosLoc, camera.position.x, camera.position.y, camera.position.z, 1.0f);
        // u_color gets the background color as is, while u_bgColor gets it scaled to 20 percent;
        // e.g. (1.0, 0.5, 0.0) becomes (0.2, 0.1, 0.0).
        shaderProgram.G(this.colorLoc, PaletteSettings.backgroundColor.r, PaletteSettings.backgroundColor.g, PaletteSettings.backgroundColor.b);
        shaderProgram.G(this.bgColorLoc, PaletteSettings.backgroundColor.r * 0.2f, PaletteSettings.backgroundColor.g * 0.2f, PaletteSettings.backgroundColor.b * 0.2f);
        gl.c(0, 0.0F, 1.0F);
        gl.b(1029);
        gl.a(false, 770, 771);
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
        this.renderContext.getSimpleBackgroundShaderProgram();
    }

    /**
     * All three matrices are allocated once here and reused by every call to k and i;
     * renderContext supplies the shader and the background textures.
     */
    public BlurredBackgroundRenderer(BackdropScreen renderContext) {
        this.modelView = new Matrix4();
        this.blurTransform = new Matrix4();
        this.bgTransform = new Matrix4();
        this.renderContext = renderContext;
    }
}
