/*
 * Drives a live-wallpaper scene through create(), resize() and render(). The first render() call
 * only clears the screen, and the second also builds the assets. Each later frame clamps and
 * scales the time step, moves two cameras along a phase-driven path, and draws the model either
 * straight to the screen or through the post-processor's offscreen buffers with optional blur.
 * Particles, a film-grain overlay and the fader are then drawn on top. PaletteSettings is static
 * state that is read throughout and changed by the key handler, and settingsChanged() pushes its
 * three main colours to the Android wallpaper engine.
 */
package app.settings;

import android.opengl.GLES20;
import android.os.Build;
import android.service.wallpaper.WallpaperService;

import app.render.post.FullScreenQuad;
import app.render.post.PostProcessor;
import app.render.post.ScreenFader;
import app.render.shader.BlurredBackgroundRenderer;
import app.render.shader.PhaseBackgroundRenderer;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import core.ScreenHost;
import core.ScreenListener;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import i2.Gdx;
import k2.Array;
import k2.Disposable;
import k2.GdxRuntimeException;
import n1.AndroidGraphics;
import particles.effect.ParticleGroup;
import particles.effect.ParticleSystem;
import particles.effect.RingParticleGroup;
import particles.effect.SpawnPoints;
import particles.effect.SpriteParticle;
import com.badlogic.gdx.graphics.Color;
import q1.PerspectiveCamera;
import q4.Intrinsics;

import java.util.Objects;

import r1.y_2;

/**
 * Live wallpaper screen. It draws a swaying camera view of a scaled model, an optional blurred
 * post-process pass, particles, an optional film-grain overlay and a fade-in, all in render(). Each
 * GPU object it creates is added to disposables so that dispose() can free it.
 */
public final class WallpaperScreen extends ScreenListener {
   /**
    * Filled by create() and the setup frame, and released in insertion order by dispose(). Nothing
    * in this class removes entries.
    */
   public final Array<Disposable> disposables;
   public q2.b_2<SpriteParticle> batch;
   public s1.f_2 sceneModel;
   public s1.e_2 sceneRenderer;
   public final PerspectiveCamera worldCamera;
   public final PerspectiveCamera blurredCamera;
   public BackdropScreen assets;
   public BlurredBackgroundRenderer blurredBackgroundRenderer;
   /**
    * create() sets needsSetup to true and firstFrameCleared to false. render() uses them to run
    * the clear-only frame and then the one-time setup.
    */
   public boolean needsSetup;
   public boolean firstFrameCleared;
   /**
    * While set, render() uses a zero time step, so camera, background, particles and the fade all
    * hold still.
    */
   public boolean paused;
   /**
    * While set, render() skips the camera update, so both cameras keep their last pose and the
    * motion clock stops.
    */
   public boolean cameraFrozen;
   public FilmGrainEffect filmGrain;
   public PostProcessor postProcessor;
   public ScreenFader fader;
   public final CameraMotion cameraMotion;
   public ScreenHost gameHost;
   public final FrameListener frameListener;
   public PhaseBackgroundRenderer phaseBackgroundRenderer;
   public y_2 particleRegion;
   public final ParticleSystem particles;
   public final Color clearColor;
   /**
    * When true, render() uses 0.5 as the scroll offset, which makes the sideways camera shift
    * (offset − 0.5) × 12 equal to zero.
    */
   public boolean preview;
   public final f2.b_2[] debugResolutions;
   /**
    * Starts at -1 so that the first cycle step lands on index 0.
    */
   public int resolutionIndex;
   public final j1.f_2 inputProcessor;

   @Override
   public final void settingsChanged() {
      // Lets the listener restart its own state before the new colours are published.
      FrameListener frameListener = this.frameListener;
      if (frameListener != null) {
         frameListener.reset();
      }

      if (this.gameHost != null) {
         Color highlight = PaletteSettings.backgroundColor;
         Color primary = PaletteSettings.primaryColor;
         Color secondary = PaletteSettings.secondaryColor;
         n1.a_2 application = Gdx.app;
         // Colours are only published when Gdx.app is an n1.k_2 and the device runs API 27 (O_MR1)
         // or later, where WallpaperService.Engine.notifyColorsChanged exists.
         if (application instanceof n1.k_2) {
            n1.k_2 wallpaper = (n1.k_2)application;
            Objects.requireNonNull(wallpaper);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
               // Copies are stored, so later in-place edits to the PaletteSettings colours do not
               // change the published array until the next call.
               wallpaper.o = new Color[]{new Color(highlight), new Color(primary), new Color(secondary)};
               WallpaperService.Engine engine = wallpaper.c.j;
               if (engine != null) {
                  engine.notifyColorsChanged();
               }
            }
         }
      }
   }

   @Override
   public final void dispose() {
      // Each registered object is disposed in the order it was added.
      Array.ArrayIterator<Disposable> iterator = this.disposables.iterator();

      while(iterator.hasNext()) {
         iterator.next().dispose();
      }
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void resume() {
   }

   @Override
   public final void f() {
   }

   @Override
   public final void n() {
   }

   @Override
   public final void setHost(ScreenHost host) {
      this.gameHost = host;
   }

   public WallpaperScreen(FrameListener frameListener) {
      super();
      this.frameListener = frameListener;
      this.disposables = new Array<>();
      this.worldCamera = new PerspectiveCamera();
      this.blurredCamera = new PerspectiveCamera();
      this.cameraMotion = new CameraMotion();
      // Particles are viewed through blurredCamera, so their depth sorting and the camera-position
      // uniforms follow that camera's moving position.
      this.particles = new ParticleSystem(this.blurredCamera);
      this.clearColor = new Color();
      this.preview = false;
      this.debugResolutions = new f2.b_2[]{new f2.b_2(480, 800), new f2.b_2(1024, 600), new f2.b_2(1280, 800), new f2.b_2(1024, 500)};
      this.resolutionIndex = -1;
      // Keyboard handler. Code 62 toggles paused, 44 toggles cameraFrozen, 46 steps
      // resolutionIndex through debugResolutions, and 31 steps to the next preset palette. It
      // returns true for every key code, including ones it ignores.
      this.inputProcessor = new j1.f_2() {
         @Override
         public final boolean f(int keycode) {
            if (keycode != 31) {
               if (keycode != 44) {
                  if (keycode != 46) {
                     if (keycode == 62) {
                        WallpaperScreen.this.paused ^= true;
                     }
                  } else {
                     WallpaperScreen screen = WallpaperScreen.this;
                     // Wraps with modulo. With four resolutions, index 3 goes to 0, and the
                     // starting -1 goes to 0.
                     int next = screen.resolutionIndex + 1;
                     f2.b_2[] resolutions = screen.debugResolutions;
                     int resolution = resolutions[screen.resolutionIndex = next % resolutions.length].c;
                     Objects.requireNonNull(Gdx.app.h());
                  }
               } else {
                  WallpaperScreen.this.cameraFrozen ^= true;
               }
            } else {
               // Wraps with modulo over presetPalettes. Each palette supplies four packed RGBA8888
               // ints, which are written in place into the background, primary, secondary and
               // tertiary colours.
               int next = PaletteSettings.selectedIndex + 1;
               int[][] palettes = PaletteSettings.presetPalettes;
               int[] palette = palettes[PaletteSettings.selectedIndex = next % palettes.length];
               Color.rgba8888ToColor(PaletteSettings.backgroundColor, palette[0]);
               Color.rgba8888ToColor(PaletteSettings.primaryColor, palette[1]);
               Color.rgba8888ToColor(PaletteSettings.secondaryColor, palette[2]);
               Color.rgba8888ToColor(PaletteSettings.tertiaryColor, palette[3]);
            }

            return true;
         }
      };
   }

   /**
    * Builds the objects that are needed before the first frame and arms the two-stage start in
    * render(). Assets are loaded later, inside the render loop.
    */
   @Override
   public final void create() {
      FrameListener frameListener = this.frameListener;
      if (frameListener != null) {
         frameListener.reset();
      }

      // Fader and post-processor exist before the first frame, so render() and resize() can use
      // them. Both are queued for dispose().
      ScreenFader fader = this.fader = new ScreenFader();
      this.disposables.add(fader);
      PostProcessor processor = new PostProcessor();
      this.postProcessor = processor;
      // With this off, the final composite in render() leaves the depth-test state alone.
      processor.manageDepthTest = false;
      this.disposables.add(processor);
      this.needsSetup = true;
      this.firstFrameCleared = false;
      // A placeholder texture for the particle region. The setup frame in render() replaces it
      // with the backdrop's particle texture.
      q1.j_2 white = new q1.j_2(Gdx.files.b("white.png"), 0, false);
      this.particleRegion = new y_2(white);
   }

   @Override
   public final void render(float xOffset, float yOffset) {
      r1.f_2 gl = Gdx.gl;
      // The first frame after create() only clears to black and returns. Asset loading and
      // scene setup happen on the following frame.
      if (!this.firstFrameCleared) {
         AndroidGraphics graphics = Gdx.graphics;
         int width = graphics.width;
         int height = graphics.height;
         Objects.requireNonNull(gl);
         GLES20.glViewport(0, 0, width, height);
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
         GLES20.glClear(16384);
         this.firstFrameCleared = true;
         return;
      }

      int minFilter = 5;
      // One-time setup. Each object created here goes to disposables so that dispose() releases it.
      if (this.needsSetup) {
         // Cleared first, so this block runs only once per create().
         this.needsSetup = false;
         BackdropScreen backdrop = this.assets = new BackdropScreen();
         this.disposables.add(backdrop);
         s1.e_2 renderer = this.sceneRenderer = new s1.e_2();
         this.disposables.add(renderer);
         q2.b_2<SpriteParticle> spriteBatch = this.batch = new q2.b_2<>();
         this.disposables.add(spriteBatch);
         this.particleRegion.a.a();
         // The region is moved onto the backdrop's particle texture, using that texture's own
         // extents.
         this.particleRegion.a = this.assets.particleTexture();
         this.particleRegion.b(0, 0, this.assets.particleTexture().u(), this.assets.particleTexture().t());
         // Scale the model instance up by 100 on every axis.
         float[] values = (this.sceneModel = new s1.f_2((s1.d)this.assets.arteryModel.getValue())).d.c;
         values[0] *= 100.0F;
         values[5] *= 100.0F;
         values[10] *= 100.0F;
         (this.phaseBackgroundRenderer = new PhaseBackgroundRenderer(this.assets, (new Vector3(-0.6F, 1.0F, 0.5F)).nor())).bindUniforms();
         this.disposables.add(this.phaseBackgroundRenderer);
         (this.blurredBackgroundRenderer = new BlurredBackgroundRenderer(this.assets)).bindUniforms();
         this.disposables.add(this.blurredBackgroundRenderer);
         FilmGrainEffect grain = this.filmGrain = new FilmGrainEffect(this.assets);
         AndroidGraphics graphics = Gdx.graphics;
         // The grain effect is sized now because any resize() before this frame found filmGrain
         // null.
         grain.resize(graphics.width, graphics.height);
         this.disposables.add(this.filmGrain);
         AndroidInput input = Gdx.input;
         // Wraps the keyboard handler together with the trail group's spawner. It is assigned
         // while holding the input object's monitor, so code that synchronizes on that object sees
         // the change consistently.
         j1.g_2 processor = new j1.g_2(this.inputProcessor, this.particles.trailGroup.spawner);
         n1.u androidInput = (n1.u)input;
         synchronized(androidInput) {
            androidInput.E = processor;
         }
      }

      q1.e_2 particleTexture;
      // The particle texture's filter setting is reapplied each frame, so changing
      // trilinearFiltering takes effect on the next frame.
      if (PaletteSettings.trilinearFiltering) {
         particleTexture = this.assets.particleTexture();
         minFilter = 7;
      } else {
         particleTexture = this.assets.particleTexture();
      }

      particleTexture.v(minFilter, 2);
      // Capping keeps a stall from making a jump. With timeScale 1, a 0.5 s gap becomes 0.15 s;
      // with timeScale 2, a 0.1 s frame becomes 0.2 s.
      float delta = Math.min(Gdx.graphics.deltaTime, 0.15F) * PaletteSettings.timeScale;
      if (this.paused) {
         delta = 0.0F;
      }

      FrameListener frameListener = this.frameListener;
      if (frameListener != null) {
         frameListener.update(delta);
      }

      // The precedence is preview, then pseudoScrolling (vertical offset), then the horizontal
      // offset.
      float offset = this.preview ? 0.5F : PaletteSettings.pseudoScrolling ? yOffset : xOffset;
      if (!this.cameraFrozen) {
         CameraMotion motion = this.cameraMotion;
         PerspectiveCamera world = this.worldCamera;
         PerspectiveCamera blurred = this.blurredCamera;
         // The motion clock only advances here, so freezing the camera also stops its path.
         float time = motion.time += delta;
         // Example: with speed 0.0001 and time 10 s, phase is 1.0.
         float phase = PaletteSettings.speed * time * 1000.0F;
         float sway = MathUtils.sin(phase) * -0.75F;
         // At phase 0, sin is 0 and cos is 1. atan2(0, -37.5) is π, which is 180°, so heading is
         // 0.
         float heading = 180.0F - (float)Math.toDegrees(Math.atan2((MathUtils.sin(3.0F * phase) * 1.5F + sway) * 25.0F, -MathUtils.cos(phase) * 37.5F));
         // Tilt swings between -50 and 50 degrees with the phase.
         float tilt = MathUtils.sin(phase) * 50.0F;
         Vector3 mask = motion.mask;
         mask.set(0.0F, 0.0F, -1.0F);
         Vector3 xAxis = Vector3.X;
         mask.rotate(xAxis, heading);
         Vector3 object = motion.object;
         Vector3 yAxis = Vector3.Y;
         object.set(yAxis);
         // The X-rotated -Z vector's Y and Z components, scaled by tilt, give pitch and roll. At
         // heading 0 the vector is (0, 0, -1), so pitch is 0 and roll is -tilt.
         float pitch = object.dot(motion.mask) * tilt;
         Vector3 zObject = motion.object;
         Vector3 zAxis = Vector3.Z;
         zObject.set(zAxis);
         float roll = zObject.dot(motion.mask) * tilt;
         // The world camera is rebuilt from a fixed up and direction each frame, so the rotations
         // do not build up across frames.
         world.up.set(yAxis);
         world.direction.set(0.0F, 0.0F, -1.0F);
         world.rotate(xAxis, -heading);
         world.rotate(yAxis, -pitch);
         world.rotate(zAxis, -roll);
         // The blurred camera copies the world camera's orientation but gets its own position
         // below. The world camera keeps the origin that resize() set.
         blurred.up.set(world.up);
         blurred.direction.set(world.direction);
         Vector3 position = motion.mask;
         // The shared mask vector is reused as scratch for the position base, which starts from
         // the X axis and is turned by pitch and roll.
         position.set(xAxis);
         position.rotate(yAxis, pitch);
         position.rotate(zAxis, roll);
         position.nor();
         motion.mask.j((offset - 0.5F) * 12.0F);
         float sine = MathUtils.sin(phase);
         float wobble = MathUtils.sin(phase * 2.0F) * sine;
         // At phase 0, rise is (1 × 0.25 + 0) × 25 = 6.25 and depth is 0. Over a full phase cycle
         // the blurred camera traces a closed loop around the base point.
         float rise = (MathUtils.cos(phase) * 0.25F + wobble) * 25.0F;
         float depth = -MathUtils.sin(phase) * 37.5F;
         Vector3 blurredPosition = blurred.position;
         Vector3 base = motion.mask;
         blurredPosition.set(base.x, rise + base.y, depth + base.z);
         world.update();
         blurred.update();
      }

      PhaseBackgroundRenderer background = this.phaseBackgroundRenderer;
      // The background keeps its own clock. The tint direction swings about X by sin(blend × 2π/5)
      // radians, converted to degrees, which is ±57.3° with a period of 5 time units.
      background.blend += delta;
      background.tint.set(background.config);
      background.tint.rotate(Vector3.X, MathUtils.sin(background.blend * 1.2566371F) * 57.295776F);
      Color clear = this.clearColor;
      clear.f(PaletteSettings.backgroundColor);
      clear.c(0.2F);
      // Non-static mode draws the model into the offscreen scene buffer first. The screen pass
      // below then draws that buffer back as a full-screen image.
      if (!PaletteSettings.staticBackground) {
         PostProcessor processor = this.postProcessor;
         PostProcessor.Buffers buffers = processor.buffers;
         // resize() must have run; it is called only for a non-zero size, so an empty surface
         // makes this throw.
         if (buffers == null) {
            throw new GdxRuntimeException("begin() called before resize().");
         }

         buffers.scene.s();
         Objects.requireNonNull(Gdx.gl);
         // The depth-test state (GL_DEPTH_TEST) is recorded so it can be restored after the blur
         // passes.
         processor.depthTestWasEnabled = GLES20.glIsEnabled(2929);
         r1.f_2 clearGl = Gdx.gl;
         Color color = this.clearColor;
         float red = color.r;
         float green = color.g;
         float blue = color.b;
         float alpha = color.a;
         Objects.requireNonNull(clearGl);
         GLES20.glClearColor(red, green, blue, alpha);
         Objects.requireNonNull(Gdx.gl);
         // 16640 clears both the colour and depth buffers.
         GLES20.glClear(16640);
         this.sceneRenderer.c(this.worldCamera);
         this.sceneRenderer.s(this.sceneModel, this.phaseBackgroundRenderer);
         this.sceneRenderer.o();
         PostProcessor blurProcessor = this.postProcessor;
         blurProcessor.buffers.scene.o();
         // Two chained blur passes run: scene into ping, then ping into pong with the flag set.
         // They run only when blurMode is non-zero and blurAmount exceeds 0.28.
         if (blurProcessor.blurMode != 0 && blurProcessor.blurAmount > 0.28F) {
            r1.i_2 processorBatch = blurProcessor.batch;
            if (!processorBatch.i) {
               processorBatch.t();
               processorBatch.i = true;
            }

            if (blurProcessor.depthTestWasEnabled) {
               Objects.requireNonNull(Gdx.gl);
               GLES20.glEnable(2929);
            } else {
               Objects.requireNonNull(Gdx.gl);
               GLES20.glDisable(2929);
            }

            blurProcessor.batch.v(blurProcessor.projection);
            blurProcessor.buffers.ping.s();
            blurProcessor.renderBlurPass(blurProcessor.buffers.scene, false);
            blurProcessor.buffers.ping.o();
            blurProcessor.buffers.pong.s();
            blurProcessor.renderBlurPass(blurProcessor.buffers.ping, true);
            blurProcessor.buffers.pong.o();
         }
      }

      // Back to the default framebuffer at full surface size. Alpha is forced to 1 here, unlike
      // the offscreen clear, which used the clear colour's alpha.
      AndroidGraphics graphics = Gdx.graphics;
      int width = graphics.width;
      int height = graphics.height;
      Objects.requireNonNull(gl);
      GLES20.glViewport(0, 0, width, height);
      Color backgroundColor = this.clearColor;
      GLES20.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, 1.0F);
      GLES20.glClear(16640);
      // Static mode skips the offscreen buffers and draws the model directly with the blurred
      // background renderer.
      if (PaletteSettings.staticBackground) {
         this.sceneRenderer.c(this.worldCamera);
         this.sceneRenderer.s(this.sceneModel, this.blurredBackgroundRenderer);
         this.sceneRenderer.o();
      } else {
         PostProcessor processor = this.postProcessor;
         processor.batch.w(null);
         r1.i_2 processorBatch = processor.batch;
         if (!processorBatch.i) {
            processorBatch.t();
            processorBatch.i = true;
         }

         // manageDepthTest is false since create(), so this block and the matching restore below
         // do not run.
         if (processor.manageDepthTest) {
            Objects.requireNonNull(Gdx.gl);
            if (!(processor.depthTestWasEnabled = GLES20.glIsEnabled(2929))) {
               Objects.requireNonNull(Gdx.gl);
               GLES20.glEnable(2929);
            }
         }

         r1.i_2 tintedBatch = processor.batch;
         Color tint = Color.WHITE;
         tintedBatch.q.f(tint);
         tintedBatch.r = tint.g();
         processor.batch.v(processor.projection);
         processor.batch.c();
         // The test must match the one that gated the blur passes. Otherwise pong would be drawn
         // with content from an earlier frame, or scene would be drawn without its blur.
         e2.c source = processor.blurMode != 0 && processor.blurAmount > 0.28F ? processor.buffers.pong : processor.buffers.scene;
         processor.batch.s((q1.j_2)source.a.e(), 1.0F, -2.0F);
         processor.batch.o();
         processor.batch.w(null);
         if (processor.manageDepthTest) {
            if (processor.depthTestWasEnabled) {
               Objects.requireNonNull(Gdx.gl);
               GLES20.glEnable(2929);
            } else {
               Objects.requireNonNull(Gdx.gl);
               GLES20.glDisable(2929);
            }
         }
      }

      ParticleSystem particles = this.particles;
      BackdropScreen backdrop = this.assets;
      q2.b_2<SpriteParticle> spriteBatch = this.batch;
      Objects.requireNonNull(particles);
      Intrinsics.checkNotNullParameter(backdrop, "assets");
      Intrinsics.checkNotNullParameter(spriteBatch, "batch");
      // Any outstanding RenderPause request skips all particle updating and drawing for this
      // frame.
      if (RenderPause.requests.isEmpty()) {
         AndroidGraphics particleGraphics = Gdx.graphics;
         boolean landscape;
         if (particleGraphics.width > particleGraphics.height) {
            landscape = true;
         } else {
            landscape = false;
         }

         float particleTime = particles.elapsedTime + delta;
         // Particle time wraps at SpriteParticle.denominator, so it never grows without bound.
         particles.elapsedTime = particleTime % SpriteParticle.denominator;
         s2.b_2 dofQueue = particles.dofQueue;
         Camera particleCamera = particles.camera;
         dofQueue.d.c = particleCamera.position;
         // Integer division: 1000 cells over 4 spawn points gives 250, which the next loop caps at
         // 200. An empty spawnPoints array would throw ArithmeticException.
         int perGroup = PaletteSettings.numberOfCells / SpawnPoints.spawnPoints.length;
         utils.Bag.BagIterator<ParticleGroup> groups = particles.particleGroups.iterator();

         while(groups.hasNext()) {
            ParticleGroup group = groups.next();
            Objects.requireNonNull(group);
            group.capacity = Math.min(perGroup, 200);
            group.sortBatches(delta, particles.elapsedTime, landscape, particles.dofQueue, particles.blurQueue);
         }

         particles.trailGroup.sortBatches(delta, particles.elapsedTime, landscape, particles.dofQueue, particles.blurQueue);
         // Ring groups are only sorted into the queues when depth of field is off.
         if (!PaletteSettings.depthOfField) {
            for (Object ring : particles.ringGroups) {
               ((RingParticleGroup) ring).sortBatches(delta, particles.elapsedTime, landscape, particles.dofQueue, particles.blurQueue);
            }
         }

         if (!spriteBatch.w.b.c) {
            spriteBatch.u();
            s2.d.a_2 pendingState = spriteBatch.w.b;
            if (!pendingState.c) {
               pendingState.c = true;
            }
         }

         s2.d context = spriteBatch.w;
         s2.d.a_2 pending = context.b;
         if (pending.g != -1 || pending.e != 1 || pending.e != 769) {
            spriteBatch.u();
            context.b(1, 769);
         }

         // The projection is set while the batch is idle, so the begin sequence below starts with
         // the particle camera's combined matrix.
         spriteBatch.w(backdrop.getCellNoDofShaderProgram());
         Matrix4 combined = particles.camera.combined;
         if (spriteBatch.q) {
            spriteBatch.u();
         }

         spriteBatch.t.g(combined);
         if (spriteBatch.q) {
            spriteBatch.c();
         }

         if (spriteBatch.q) {
            throw new IllegalStateException("end() must be called before begin().");
         }

         s2.d beginContext = spriteBatch.w;
         beginContext.a.a();
         s2.d.a_2 applied = beginContext.a;
         applied.j = -1;
         applied.h = -1;
         applied.e = -1;
         applied.g = -1;
         applied.d = -1;
         applied.l = -2.0F;
         applied.k = -2.0F;
         Objects.requireNonNull(Gdx.gl);
         // Depth writes are enabled, and depth test, face culling and blending are disabled before
         // particle drawing begins.
         GLES20.glDepthMask(true);
         Objects.requireNonNull(Gdx.gl);
         GLES20.glDisable(2929);
         Objects.requireNonNull(Gdx.gl);
         GLES20.glDisable(2884);
         Objects.requireNonNull(Gdx.gl);
         GLES20.glDisable(3042);
         spriteBatch.a.k(spriteBatch.w);
         spriteBatch.w.a();
         spriteBatch.x.n();
         spriteBatch.c();
         spriteBatch.s();
         spriteBatch.q = true;
         spriteBatch.r = false;
         s2.d textureContext = spriteBatch.w;
         q1.j_2 texture = backdrop.particleTexture();
         // The particle texture is only rebound on unit 0 when a different texture is there.
         if (textureContext.b.m.get(0) != texture) {
            textureContext.b.m.d(0, texture);
         }

         // The blur queue uses a blur-only shader (with the aberration variant if enabled) when
         // depth of field is on, and the plain no-DOF shader otherwise.
         ShaderProgram blurShader;
         if (PaletteSettings.depthOfField) {
            if (PaletteSettings.aberration) {
               Object shaderValue = backdrop.cellBlurOnlyAberrationShader.getValue();
               Intrinsics.checkNotNullExpressionValue(shaderValue, "<get-cellBlurOnlyAberrationShaderProgram>(...)");
               blurShader = (ShaderProgram)shaderValue;
            } else {
               Object shaderValue = backdrop.cellBlurOnlyShader.getValue();
               Intrinsics.checkNotNullExpressionValue(shaderValue, "<get-cellBlurOnlyShaderProgram>(...)");
               blurShader = (ShaderProgram)shaderValue;
            }
         } else {
            blurShader = backdrop.getCellNoDofShaderProgram();
         }

         spriteBatch.w(blurShader);
         // Only the no-DOF shader receives the camera position before the blur queue is drawn.
         if (!PaletteSettings.depthOfField) {
            spriteBatch.x.J(particles.camera.position);
         }

         // The blur queue is drawn before the depth-of-field queue, so DOF particles layer over
         // it.
         particles.blurQueue.c(spriteBatch);
         if (PaletteSettings.depthOfField) {
            ShaderProgram dofShader;
            if (PaletteSettings.aberration) {
               Object shaderValue = backdrop.cellDofAberrationShader.getValue();
               Intrinsics.checkNotNullExpressionValue(shaderValue, "<get-cellDofAberrationShaderProgram>(...)");
               dofShader = (ShaderProgram)shaderValue;
            } else {
               Object shaderValue = backdrop.cellDofShader.getValue();
               Intrinsics.checkNotNullExpressionValue(shaderValue, "<get-cellDofShaderProgram>(...)");
               dofShader = (ShaderProgram)shaderValue;
            }

            // When this flag is false, the DOF queue is drawn with the shader that is still bound
            // from the blur queue.
            if (dofShader.b) {
               spriteBatch.w(dofShader);
               spriteBatch.x.J(particles.camera.position);
            }
         }

         particles.dofQueue.c(spriteBatch);
         particles.blurQueue.b();
         particles.dofQueue.b();
         if (!spriteBatch.q) {
            throw new IllegalStateException("begin() must be called before end().");
         }

         spriteBatch.u();
         spriteBatch.q = false;
         s2.d endContext = spriteBatch.w;
         s2.d.a_2 saved = endContext.b;
         endContext.b = s2.d.c;
         endContext.a();
         endContext.b = saved;
         Objects.requireNonNull(Gdx.gl);
         // 33984 is GL_TEXTURE0. Unit 0 is made active again before the texture bindings are
         // cleared.
         GLES20.glActiveTexture(33984);
         s2.d clearedContext = spriteBatch.w;
         clearedContext.b.m.clear();
         clearedContext.a.m.clear();
         ((r2.b_2)spriteBatch.a).c();
      }

      // The overlay is drawn when any of the three effects is on. Each disabled effect gets
      // strength 0 in the packed colour below.
      if (PaletteSettings.filmGrain || PaletteSettings.scanLines || PaletteSettings.vignette) {
         FilmGrainEffect grain = this.filmGrain;
         Object shaderValue = grain.renderer.filmGrainShader.getValue();
         Intrinsics.checkNotNullExpressionValue(shaderValue, "<get-filmGrainShaderProgram>(...)");
         ShaderProgram shader = (ShaderProgram)shaderValue;
         grain.shaderProgram.w(shader);
         r1.i_2 grainBatch = grain.shaderProgram;
         if (grainBatch.i) {
            grainBatch.t();
            grainBatch.i = false;
         }

         // The blend factors are GL_ONE and GL_ONE_MINUS_SRC_ALPHA.
         grain.shaderProgram.u(1, 771);
         grain.shaderProgram.c();
         r1.i_2 tintBatch = grain.shaderProgram;
         float grainStrength = PaletteSettings.filmGrain ? 0.075F : 0.0F;
         float scanLineStrength = PaletteSettings.scanLines ? 0.15F : 0.0F;
         float vignetteStrength = PaletteSettings.vignette ? 1.0F : 0.0F;
         tintBatch.q.e(grainStrength, scanLineStrength, vignetteStrength);
         tintBatch.r = tintBatch.q.g();
         int grainInverse = grain.grainInverseLocation;
         f2.i_2 noiseBounds = grain.noiseBounds;
         shader.F(grainInverse, noiseBounds.c, noiseBounds.d);
         int scanLineInverse = grain.scanLineInverseLocation;
         f2.i_2 scanLineBounds = grain.scanLineBounds;
         shader.F(scanLineInverse, scanLineBounds.c, scanLineBounds.d);
         // A fresh random offset inside the noise bounds each frame makes the grain shift between
         // frames.
         shader.F(grain.grainOffsetLocation, grain.random.nextFloat() * grain.noiseBounds.c, grain.random.nextFloat() * grain.noiseBounds.d);
         int flicker = grain.flickerLocation;
         float flickerRandom = grain.random.nextFloat();
         // Flicker is uniform in [0.96, 1.0).
         shader.E(flicker, flickerRandom * 0.04000002F + 0.96F);
         Object noiseTexture = grain.renderer.filmNoiseTexture.getValue();
         Intrinsics.checkNotNullExpressionValue(noiseTexture, "<get-filmNoiseTexture>(...)");
         ((q1.j_2)noiseTexture).c(1);
         Object scanlineTexture = grain.renderer.scanlinesTexture.getValue();
         Intrinsics.checkNotNullExpressionValue(scanlineTexture, "<get-scanlineTexture>(...)");
         ((q1.j_2)scanlineTexture).c(2);
         // Noise and scanline textures were bound to units 1 and 2. Unit 0 is restored before the
         // sampler uniforms are pointed at 1 and 2.
         Objects.requireNonNull(Gdx.gl);
         GLES20.glActiveTexture(33984);
         shader.K(grain.noiseTextureLocation, 1);
         shader.K(grain.scanLineTextureLocation, 2);
         r1.i_2 borderBatch = grain.shaderProgram;
         Object borderTexture = grain.renderer.filmBorderTexture.getValue();
         Intrinsics.checkNotNullExpressionValue(borderTexture, "<get-filmBorderTexture>(...)");
         borderBatch.s((q1.j_2)borderTexture, -1.0F, 2.0F);
         grain.shaderProgram.o();
      }

      ScreenFader fader = this.fader;
      float elapsed = fader.elapsed;
      float duration = fader.duration;
      // The fade runs until elapsed reaches duration. A duration of 0 skips it, which also avoids
      // dividing by zero.
      if (!(elapsed >= duration)) {
         float delay = fader.delay;
         // The delay counts down first. The overlay stays fully opaque until the delay runs out.
         if (delay > 0.0F) {
            fader.delay = delay - delta;
         }

         Color fadeColor = fader.color;
         float alpha;
         if (fader.delay > 0.0F) {
            alpha = 1.0F;
         } else {
            f2.c interpolation = f2.c.b;
            // With duration 2 and elapsed 1, progress is 0.5. The curve gives ((3 − 15) × 0.5 +
            // 10) × 0.125 = 0.5, so alpha is 0.5.
            float progress = elapsed / duration;
            // Fade out along a quintic smoothstep curve.
            alpha = 1.0F - ((6.0F * progress - 15.0F) * progress + 10.0F) * (progress * progress * progress);
         }

         fadeColor.a = alpha;
         // The solid-colour shader is compiled on the first frame that needs it, and its u_color
         // location is cached.
         if (fader.shader == null) {
            fader.colorLocation = (fader.shader = new ShaderProgram("attribute vec4 a_position;    \nvoid main()                  \n{                            \n   gl_Position = a_position;  \n}                            \n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform vec4 u_color;    \nvoid main()                                  \n{                                            \n  gl_FragColor =  u_color;\n}                                            \n")).A("u_color");
         }

         fader.shader.n();
         ShaderProgram fadeShader = fader.shader;
         int colorLocation = fader.colorLocation;
         Color uniformColor = fader.color;
         Objects.requireNonNull(fadeShader);
         fadeShader.H(colorLocation, uniformColor.r, uniformColor.g, uniformColor.b, uniformColor.a);
         FullScreenQuad quad = fader.quad;
         ShaderProgram quadShader = fader.shader;
         // The separate blend function is only set when blendSrcRgb is not -1. Otherwise whatever
         // blend function GL currently has is used.
         if (quad.blending) {
            Objects.requireNonNull(Gdx.gl);
            GLES20.glEnable(3042);
            int srcRgb = quad.blendSrcRgb;
            if (srcRgb != -1) {
               r1.f_2 blendGl = Gdx.gl;
               int dstRgb = quad.blendDstRgb;
               int srcAlpha = quad.blendSrcAlpha;
               int dstAlpha = quad.blendDstAlpha;
               Objects.requireNonNull(blendGl);
               GLES20.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
            }
         } else {
            Objects.requireNonNull(Gdx.gl);
            GLES20.glDisable(3042);
         }

         q1.f_2 mesh = quad.mesh;
         // Draws a count of 6 from offset 0 with the fade shader.
         mesh.v(quadShader, 6, 0, mesh.b.e() > 0 ? mesh.b.f() : mesh.a.j(), true);
         if (quad.blending) {
            Objects.requireNonNull(Gdx.gl);
            GLES20.glDisable(3042);
         }

         // Elapsed only advances after the delay is over, so the curve always starts at progress
         // 0.
         if (fader.delay <= 0.0F) {
            fader.elapsed += delta;
         }
      }
   }

   @Override
   public final void resize(int width, int height) {
      // A zero width or height leaves cameras and buffers unchanged.
      if (width != 0 && height != 0) {
         PerspectiveCamera blurred = this.blurredCamera;
         float viewportWidth = width;
         blurred.viewportWidth = viewportWidth;
         float viewportHeight = height;
         blurred.viewportHeight = viewportHeight;
         blurred.near = 0.1F;
         blurred.far = 200.0F;
         blurred.fieldOfView = 50.0F;
         Camera world = this.worldCamera;
         world.viewportWidth = viewportWidth;
         world.viewportHeight = viewportHeight;
         world.position.set(0.0F, 0.0F, 0.0F);
         PerspectiveCamera worldPerspective = this.worldCamera;
         worldPerspective.near = 0.1F;
         // The world camera reaches 1000 units, while the blurred camera stops at 200.
         worldPerspective.far = 1000.0F;
         worldPerspective.fieldOfView = 50.0F;
         PostProcessor processor = this.postProcessor;
         // The post-processor's longer side is 128 and the other side scales with the aspect
         // ratio. 1920×1080 gives 128×72, and 1080×1920 gives 72×128.
         float size = 128;
         if (width > height) {
            processor.resize(128, (int)(size / viewportWidth * viewportHeight));
         } else {
            processor.resize((int)(size / viewportHeight * viewportWidth), 128);
         }

         // filmGrain is null until the setup frame in render(), so an earlier resize skips it. The
         // setup code sizes it when it is created.
         FilmGrainEffect grain = this.filmGrain;
         if (grain != null) {
            grain.resize(width, height);
         }
      }
   }

   /**
    * Preview mode pins the scroll offset to the centre in render().
    */
   @Override
   public final void setPreview(boolean preview) {
      this.preview = preview;
   }

   /**
    * reset() is called from create() and settingsChanged(). update() receives each frame's time
    * step, which is 0 while paused.
    */
   public interface FrameListener {
      void reset();

      void update(float delta);
   }
}
