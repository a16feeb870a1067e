/*
 * Runs each app entry point under Robolectric with native graphics and prints what it shows: the
 * info screen, the settings screen with billing and then the palettes screen, the live wallpaper
 * engine, and the daydream. Each method starts its component the way the tests do and advances the
 * main looper with idle. It then prints text from views or preference trees and writes PNG files
 * under target/launch/. screenshot draws real view trees into a bitmap; the wallpaper and the
 * daydream render through GL, so swatch paints their four palette colours instead. battery, screen
 * and idle are shared by both GL paths.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import com.solrinia.neonmicrocosm.Daydream;
import com.solrinia.neonmicrocosm.InfoActivity;
import com.solrinia.neonmicrocosm.LWService;
import com.solrinia.neonmicrocosm.PrefsActivity;
import com.solrinia.neonmicrocosmfree.R;
import com.tordevan.simpleplaybilling.ui.SingleSkuPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.billing.BillingRepository;
import app.billing.StoreService;
import app.settings.PaletteSettings;
import app.settings.WallpaperScreen;
import core.WallpaperController;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.graphics.Color;
import i2.Gdx;
import core.ScreenListener;

/**
 * Starts each program of the app on Robolectric, drives it briefly as a person would, prints what
 * it shows and writes screenshots under target/launch/. One method per program; the README gives
 * the command for each. Not part of the test suite (the name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** The info screen (the app's launcher entry), then its button to the wallpaper chooser. */
    @Test
    public void infoScreen() throws IOException {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        System.out.println("Info screen:");
        // The walk starts at the decor view, so visible text from the whole window is printed.
        printTexts(activity.getWindow().getDecorView(), "  ");
        screenshot(activity, "info");
        activity.findViewById(R.id.setWallpaperButton).performClick();
        // The click's intent is recorded rather than run, so its action and component extra can be
        // printed.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("The button starts " + started.getAction() + " for "
                + started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /**
     * The settings screen on a device with the Play Store (the store stand-in, which answers
     * unpaid): the upsell with the store's price, a click on it, then the palettes screen.
     */
    @Test
    public void settingsScreen() throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The store must be registered before the activity is built so the repository can connect
        // during setup.
        StoreService.register(app);
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        // After the store's answer, 500 ms more lets the price and the enabled states reach the
        // preferences before printing.
        StoreService.awaitAnswer(BillingRepository.instance);
        idle(500);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentByTag("MAIN");
        System.out.println("Settings screen:");
        print(settings.getPreferenceScreen(), "  ");
        screenshot(activity, "settings");

        SingleSkuPreference upsell = settings.findPreference(app.getString(R.string.key_upsell));
        System.out.println("Upsell: " + upsell.getTitle() + " at " + upsell.price + "; clicking it");
        upsell.performClick();
        idle(500);
        // The last BillingClient log line is printed as the store's reply to the click; get(size -
        // 1) needs at least one entry.
        List<ShadowLog.LogItem> billingLog = ShadowLog.getLogsForTag("BillingClient");
        System.out.println("The store answered: " + billingLog.get(billingLog.size() - 1).msg);
        Preference touch = settings.findPreference(app.getString(R.string.key_touch));
        // The touch preference is one of the premium-gated keys, so its enabled state shows
        // whether the unlock took effect.
        System.out.println("Premium " + (BillingRepository.instance.hasEntitlement() ? "unlocked" : "still locked")
                + ": " + touch.getTitle() + (touch.isEnabled() ? " enabled" : " disabled")
                + ", upsell " + (upsell.isVisible() ? "still shown" : "gone"));

        // The palettes entry is found by the fragment class name it opens, searched through nested
        // groups.
        Preference palettes = find(settings.getPreferenceScreen(), "PalettesFragment");
        System.out.println("Opening " + palettes.getTitle());
        palettes.performClick();
        idle(500);
        // The palettes fragment now occupies the content container, so it is looked up by
        // container id rather than by tag.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        System.out.println("Palettes screen (" + shown.getClass().getSimpleName() + "):");
        printTexts(shown.requireView(), "  ");
        screenshot(activity, "palettes");
    }

    /** The live wallpaper: engine created, sized, shown; touch turned on, a drag, offsets changed. */
    @Test
    public void liveWallpaper() throws Exception {
        Application app = battery();
        LWService service = Robolectric.setupService(LWService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // The 1080x1920 surface matches the size printed below and the viewport that LWServiceTest
        // checks.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        idle(2000);
        WallpaperScreen screen = screen(service.c.h);
        System.out.println("Live wallpaper, 1080x1920, after 2 s:");
        printScreen(screen);
        WallpaperColors colors = engine.onComputeColors();
        // onComputeColors can return null, which is printed as none.
        System.out.println("Wallpaper colours reported: " + (colors == null ? "none"
                : hex(colors.getPrimaryColor().toArgb()) + " " + hex(colors.getSecondaryColor().toArgb())));

        // Touch is switched on first, and the 100 ms idle lets the wallpaper pick the change up
        // before the drag.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.key_touch), true).commit();
        idle(100);
        // This is a drag at mid-height from x 900 to x 300, with event times of 0, 50 and 100 ms.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 960, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 300, 960, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 960, 0));
        idle(100);
        System.out.println("Touch turned on in the settings, then a drag from the right to the left:");
        System.out.println("  trail cells " + screen.particles.trailGroup.cellsArray.size
                + ", camera at " + vector(screen.blurredCamera.position));
        engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
        idle(100);
        System.out.println("After the launcher's offset went to 1: camera at " + vector(screen.blurredCamera.position)
                + (PaletteSettings.pseudoScrolling ? " (pseudo scrolling on: drags move it, not the launcher)" : ""));
        swatch("wallpaper", "Live wallpaper colours");
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    /** The daydream: attached, dreaming for 2 s, then stopped and detached. */
    @Test
    public void daydream() throws Exception {
        battery();
        Daydream dream = Robolectric.buildService(Daydream.class).create().get();
        dream.onAttachedToWindow();
        dream.onDreamingStarted();
        idle(2000);
        // Gdx.app is compared by identity to show whether the dream registered itself as the app.
        System.out.println("Daydream (" + Gdx.graphics.width + "x" + Gdx.graphics.height + "), after 2 s; Gdx.app is "
                + (Gdx.app == dream ? "the dream" : Gdx.app) + ":");
        printScreen(screen(dream.h));
        swatch("daydream", "Daydream colours");
        dream.onDreamingStopped();
        dream.onDetachedFromWindow();
    }

    /** A phone's sticky battery state (80 %, unplugged), which the colours read. */
    static Application battery() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        return app;
    }

    static WallpaperScreen screen(ScreenListener controller) throws ReflectiveOperationException {
        // The field is private to WallpaperController, so it is read by reflection; get throws if
        // the controller is not a WallpaperController.
        Field field = WallpaperController.class.getDeclaredField("screen");
        field.setAccessible(true);
        return (WallpaperScreen) field.get(controller);
    }

    static void printScreen(WallpaperScreen screen) {
        System.out.println("  animation clock " + screen.cameraMotion.time + " s, last frame " + Gdx.graphics.deltaTime + " s");
        System.out.println("  camera at " + vector(screen.blurredCamera.position) + ", looking " + vector(screen.worldCamera.direction));
        System.out.println("  colours: background " + hex(PaletteSettings.backgroundColor) + ", primary "
                + hex(PaletteSettings.primaryColor) + ", secondary " + hex(PaletteSettings.secondaryColor)
                + ", tertiary " + hex(PaletteSettings.tertiaryColor));
        // Only the first particle group's capacity is printed, and iterator().next() needs at
        // least one group.
        System.out.println("  particles: " + screen.particles.particleGroups.size + " groups of "
                + screen.particles.particleGroups.iterator().next().capacity + " cells, "
                + screen.particles.ringGroups.size() + " ring groups, "
                + screen.particles.trailGroup.cellsArray.size + " trail cells");
        // Progress is elapsed over duration as a percentage, capped at 100: for example, elapsed 3
        // over duration 2 would round to 150 and prints 100.
        System.out.println("  fade-in " + Math.min(100, Math.round(100 * screen.fader.elapsed / screen.fader.duration)) + " % done"
                + (PaletteSettings.staticBackground ? ", static background" : ", blurred background"));
    }

    static String vector(Vector3 v) {
        return String.format("(%.2f, %.2f, %.2f)", v.x, v.y, v.z);
    }

    static int argb(Color c) {
        // Alpha is fixed at 1, so swatches and hex text ignore the gdx colour's alpha; r, g and b
        // are floats from 0 to 1.
        return android.graphics.Color.argb(1f, c.r, c.g, c.b);
    }

    static String hex(Color c) {
        return hex(argb(c));
    }

    static String hex(int argb) {
        // The mask drops alpha and prints six RGB digits, so 0xFF0C2E5E prints as #0C2E5E.
        return String.format("#%06X", argb & 0xFFFFFF);
    }

    /** GL draws nothing here: the "screenshot" is a swatch of the four palette colours, named. */
    static void swatch(String name, String title) throws IOException {
        Color[] colors = {PaletteSettings.backgroundColor, PaletteSettings.primaryColor,
                PaletteSettings.secondaryColor, PaletteSettings.tertiaryColor};
        String[] names = {"background", "primary", "secondary", "tertiary"};
        // The 720x400 bitmap holds a title and four 160-pixel-wide blocks spaced 175 pixels apart;
        // the last block spans x 545 to 705.
        Bitmap bitmap = Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF202020);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(32);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(title, 20, 50, paint);
        paint.setTextSize(24);
        for (int i = 0; i < colors.length; i++) {
            // Each block is filled with its colour, then the paint goes back to white for the name
            // and hex printed below it.
            paint.setColor(argb(colors[i]));
            canvas.drawRect(20 + i * 175, 80, 180 + i * 175, 320, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(names[i], 20 + i * 175, 355, paint);
            canvas.drawText(hex(colors[i]), 20 + i * 175, 385, paint);
        }
        File file = new File("target/launch/" + name + ".png");
        // mkdirs creates target/launch on first use, and the path is relative to the working
        // directory.
        file.getParentFile().mkdirs();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Preference find(PreferenceGroup group, String fragment) {
        // The search is depth-first and returns the first preference whose fragment name matches,
        // or null after all groups are searched.
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (fragment.equals(p.getFragment())) return p;
            if (p instanceof PreferenceGroup) {
                Preference inner = find((PreferenceGroup) p, fragment);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static void print(PreferenceGroup group, String indent) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            // Hidden preferences are skipped together with all their children.
            if (!p.isVisible()) continue;
            System.out.println(indent + p.getTitle() + (p.getSummary() != null ? " - " + p.getSummary() : "")
                    + (p.isEnabled() || p instanceof PreferenceGroup ? "" : " (disabled)"));
            if (p instanceof PreferenceGroup) print((PreferenceGroup) p, indent + "  ");
        }
    }

    static void printTexts(View view, String indent) {
        // A view that is not visible ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 720x1280 gives every screenshot the same size,
        // whatever window size Robolectric created.
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // With native graphics mode the view tree draws real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File file = new File("target/launch/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
