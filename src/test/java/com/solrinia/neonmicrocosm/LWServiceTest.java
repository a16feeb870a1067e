package com.solrinia.neonmicrocosm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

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
import f2.Vector3;

@RunWith(RobolectricTestRunner.class)
public class LWServiceTest {

    @Test
    public void visibleWallpaperRunsFramesAndSwaysTheCamera() throws Exception {
        // the system's sticky battery state, which the colours read
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        LWService service = Robolectric.setupService(LWService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(100));

        Field screenField = WallpaperController.class.getDeclaredField("screen");
        screenField.setAccessible(true);
        WallpaperScreen screen = (WallpaperScreen) screenField.get(service.c.h);
        assertEquals(1080f, screen.worldCamera.viewportWidth, 0f);
        Vector3 direction = new Vector3(0, 0, 0);
        direction.set(screen.worldCamera.direction);
        looper.idleFor(Duration.ofSeconds(2));
        assertNotEquals(direction, screen.worldCamera.direction);

        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }
}
