/*
 * Drives the live wallpaper engine of LWService as the system would and checks what reaches the
 * WallpaperScreen: camera motion, preview offsets, settings changes, debug keys and triple tap.
 * start sends the sticky battery state, creates the engine and sizes its surface to 1080x1920. It
 * then makes the engine visible, runs 100 ms of frames and reads the private screen by reflection.
 * Settings are written to the default SharedPreferences, and a short idle lets the running
 * wallpaper react. PaletteSettings fields are static and are asserted directly.
 */
package com.solrinia.neonmicrocosm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperColors;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.preference.PreferenceManager;

import com.solrinia.neonmicrocosmfree.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.PaletteSettings;
import app.settings.WallpaperScreen;
import core.WallpaperController;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.graphics.Color;

@RunWith(RobolectricTestRunner.class)
public class LWServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private LWService service;
    private WallpaperService.Engine engine;
    private WallpaperScreen screen;

    /** Starts the wallpaper as the system would: engine created, surface sized, visible, frames. */
    private void start() throws Exception {
        // the system's sticky battery state, which the colours read
        app.sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        service = Robolectric.setupService(LWService.class);
        engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // The width given here becomes the world camera's viewport width, checked as 1080 in the
        // first test.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        idle(100);
        Field screenField = WallpaperController.class.getDeclaredField("screen");
        screenField.setAccessible(true);
        screen = (WallpaperScreen) screenField.get(service.c.h);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void set(int key, boolean value) {
        // commit writes at once, and the idle that callers run next lets the wallpaper apply the
        // change.
        prefs.edit().putBoolean(app.getString(key), value).commit();
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            // A down and an up at the screen centre with no movement make one tap; the 50 ms idle
            // lets each tap be handled before the next.
            engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 960, 0));
            engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 540, 960, 0));
            idle(50);
        }
    }

    private void key(int keyCode) {
        // Only a key-down event is sent, followed by 50 ms of frames.
        service.c.d.a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle(50);
    }

    @Test
    public void visibleWallpaperRunsFramesAndSwaysTheCamera() throws Exception {
        start();
        assertEquals(1080f, screen.worldCamera.viewportWidth, 0f);
        // Colours are already reported once the engine has run its first frames.
        assertNotNull(engine.onComputeColors());
        Vector3 direction = new Vector3(0, 0, 0);
        direction.set(screen.worldCamera.direction);
        idle(2000);
        assertNotEquals(direction, screen.worldCamera.direction);

        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    @Test
    public void previewPinsTheOffset() throws Exception {
        set(R.string.key_pseudoScrolling, false);
        // With pseudo scrolling off, the launcher's offset moves the camera, so offset 0 puts its
        // x more than 1 away from the centre.
        start();
        engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
        idle(50);
        assertTrue(Math.abs(screen.blurredCamera.position.x) > 1f);

        // what the engine tells its listener once it knows it is a preview
        service.c.h.setPreview(true);
        // In preview both ends of the offset range, 0 and 1, leave the camera at x 0.
        for (float offset : new float[] {0f, 1f}) {
            engine.onOffsetsChanged(offset, 0f, 0.25f, 0f, 0, 0);
            idle(50);
            assertEquals(0f, screen.blurredCamera.position.x, 0f);
        }
    }

    @Test
    public void settingsChangeResetsTheSettingsReportsColoursAndTurnsTouchOn() throws Exception {
        start();
        tap(1);
        // With touch not yet switched on, a tap leaves no trail cell.
        assertEquals(0, screen.particles.trailGroup.cellsArray.size);
        assertFalse(PaletteSettings.staticBackground);

        prefs.edit().putString(app.getString(R.string.key_bgColor), "0:#FFFF0000,#FFFF0000")
                .putBoolean(app.getString(R.string.key_staticBackground), true)
                .putBoolean(app.getString(R.string.key_touch), true).commit();
        idle(50);
        assertTrue(PaletteSettings.staticBackground);
        WallpaperColors colors = engine.onComputeColors();
        // 0xFFFF0000 is the background written above, so the reported primary colour follows the
        // background setting.
        assertEquals(0xFFFF0000, colors.getPrimaryColor().toArgb());

        // a touch spawns a trail cell, which ages out after 17 units
        tap(1);
        assertEquals(1, screen.particles.trailGroup.cellsArray.size);
        // Eighteen seconds of frames is enough for the cell to age out, so the trail is empty
        // again.
        idle(18_000);
        assertEquals(0, screen.particles.trailGroup.cellsArray.size);
    }

    @Test
    public void debugKeysCyclePaletteFreezeStepResolutionAndPause() throws Exception {
        start();
        int index = PaletteSettings.selectedIndex;
        key(KeyEvent.KEYCODE_C);
        // C steps to the next preset, wrapping to 0 after the last one, and sets the background
        // from that preset's first colour.
        int selected = (index + 1) % PaletteSettings.presetPalettes.length;
        assertEquals(selected, PaletteSettings.selectedIndex);
        assertEquals(new Color(PaletteSettings.presetPalettes[selected][0]), PaletteSettings.backgroundColor);

        key(KeyEvent.KEYCODE_R);
        // R changes the resolution index, and from the start state it lands on 0.
        assertEquals(0, screen.resolutionIndex);

        // The first SPACE freezes the animation: the fade-in is still running, and 500 ms more
        // leave its elapsed time unchanged.
        key(KeyEvent.KEYCODE_SPACE);
        float elapsed = screen.fader.elapsed;
        assertTrue(elapsed < screen.fader.duration);
        idle(500);
        assertEquals(elapsed, screen.fader.elapsed, 0f);

        // A second SPACE releases the freeze, and P then pauses, so the camera stops moving.
        key(KeyEvent.KEYCODE_SPACE);
        key(KeyEvent.KEYCODE_P);
        Vector3 direction = new Vector3(0, 0, 0);
        direction.set(screen.worldCamera.direction);
        idle(500);
        assertEquals(direction, screen.worldCamera.direction);
    }

    @Test
    public void tripleTapOpensSettingsOnlyWhenDebugging() throws Exception {
        start();
        tap(3);
        idle(500);
        // Triple tap starts nothing while the triple-tap setting is off.
        assertNull(shadowOf(app).getNextStartedActivity());

        set(R.string.key_tripleTap, true);
        idle(50);
        tap(3);
        idle(500);
        // The settings activity is started from the app context rather than an activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrefsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
