/*
 * Prepares a film-grain shader and sizes its noise and scan-line textures to the screen. The
 * constructor takes the shader from the renderer, wraps it in an r1.i_2, passes that wrapper a
 * Matrix4 put through b(), and looks up six named shader parameters once. resize() recomputes both
 * bounds objects from the screen size and the renderer's two textures, and a() passes through to
 * the wrapper.
 */
package app.settings;

import com.badlogic.gdx.math.Matrix4;

import java.util.Random;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class FilmGrainEffect implements k2.d {
   public f2.i_2 scanLineBounds;
   public f2.i_2 noiseBounds;
   public int grainInverseLocation;
   public int grainOffsetLocation;
   public int flickerLocation;
   public int noiseTextureLocation;
   public int scanLineTextureLocation;
   public int scanLineInverseLocation;
   public Random random;
   public r1.i_2 shaderProgram;
   public BackdropScreen renderer;

   /**
    * The renderer must be non-null and must already hold its shader and both textures, because the
    * constructor and resize() read them from it.
    */
   public FilmGrainEffect(BackdropScreen renderer) {
      super();
      this.random = new Random();
      this.scanLineBounds = new f2.i_2();
      this.noiseBounds = new f2.i_2();
      this.renderer = renderer;
      Object shaderValue = this.renderer.filmGrainShader.a();
      ShaderProgram program = (ShaderProgram)shaderValue;
      this.shaderProgram = new r1.i_2(program);
      Matrix4 projection = new Matrix4();
      projection.b();
      this.shaderProgram.v(projection);
      // Each of the six names is looked up once here, and the resulting ints are kept in fields so
      // later frames need no lookup.
      this.grainInverseLocation = program.A("u_grainInverse");
      this.grainOffsetLocation = program.A("u_grainOffset");
      this.flickerLocation = program.A("u_flicker");
      this.noiseTextureLocation = program.A("u_noiseTexture");
      this.scanLineTextureLocation = program.A("u_scanLineTexture");
      this.scanLineInverseLocation = program.A("u_scanLineInverse");
   }

   /**
    * The longer side is fixed at 600 for noise and 1800 for scan lines, and the shorter side keeps
    * the aspect ratio. For example, 1920x1080 gives 600x337.5 and 1800x1012.5.
    */
   public final void resize(int width, int height) {
      // A square screen such as 800x800 takes the else branch, giving 600x600 and 1800x1800.
      if (width > height) {
         this.noiseBounds.c = 600.0F;
         this.noiseBounds.d = (float)height * (600.0F / (float)width);
         this.scanLineBounds.c = 1800.0F;
         this.scanLineBounds.d = (float)height * (1800.0F / (float)width);
      } else {
         this.noiseBounds.d = 600.0F;
         this.noiseBounds.c = (float)width * (600.0F / (float)height);
         this.scanLineBounds.d = 1800.0F;
         this.scanLineBounds.c = (float)width * (1800.0F / (float)height);
      }

      Object texture = this.renderer.filmNoiseTexture.a();
      // The noise bounds are divided by the noise texture's u() value. For example, if u() returns
      // 256, 600 becomes about 2.34. If u() returns 0, float division gives Infinity rather than
      // throwing.
      float inverse = 1.0F / ((q1.j_2)texture).u();
      this.noiseBounds.c *= inverse;
      this.noiseBounds.d *= inverse;
      texture = this.renderer.scanlinesTexture.a();
      // The scan-line bounds are divided by t() of the scan-line texture, not u(), so the two
      // textures are scaled by different measures.
      inverse = 1.0F / ((q1.j_2)texture).t();
      this.scanLineBounds.c *= inverse;
      this.scanLineBounds.d *= inverse;
   }

   @Override
   public final void a() {
      this.shaderProgram.a();
   }
}
