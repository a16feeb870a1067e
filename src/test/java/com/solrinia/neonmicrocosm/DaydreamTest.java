/*
 * Runs the Daydream service through its attach and dreaming callbacks. It checks that the dream
 * becomes Gdx.app, animates the wallpaper screen over two seconds of looper time, and draws no
 * frames once dreaming stops. The screen is read from WallpaperController's private field by
 * reflection, and the camera's direction serves as the frame marker.
 */
package com.solrinia.neonmicrocosm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.settings.WallpaperScreen;
import core.WallpaperController;
import com.badlogic.gdx.math.Vector3;
import i2.Gdx;

@RunWith(RobolectricTestRunner.class)
public class DaydreamTest {

    @Test
    public void dreamRunsTheScreenUntilItStops() throws Exception {
        // The sticky battery state is sent before the dream starts because the colours read it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 100));
        Daydream dream = Robolectric.buildService(Daydream.class).create().get();
        dream.onAttachedToWindow();
        dream.onDreamingStarted();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(100));
        assertSame(dream, Gdx.app);

        Field screenField = WallpaperController.class.getDeclaredField("screen");
        screenField.setAccessible(true);
        WallpaperScreen screen = (WallpaperScreen) screenField.get(dream.h);
        Vector3 direction = new Vector3(0, 0, 0);
        // The values are copied into a separate vector, so the later comparison is against a
        // snapshot rather than the camera's live vector.
        direction.set(screen.worldCamera.direction);
        looper.idleFor(Duration.ofSeconds(2));
        assertNotEquals(direction, screen.worldCamera.direction);
        // Two seconds of frames are enough for the fade-in to finish.
        assertTrue(screen.fader.elapsed >= screen.fader.duration);

        // stopped, the dream draws no more frames
        dream.onDreamingStopped();
        direction.set(screen.worldCamera.direction);
        looper.idleFor(Duration.ofSeconds(1));
        // The direction is unchanged after one more second, so no frame ran after the stop.
        assertEquals(direction, screen.worldCamera.direction);
        dream.onDetachedFromWindow();
    }
}
