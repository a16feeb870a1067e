package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.solrinia.neonmicrocosm.PrefsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts each program of the app on Robolectric, drives it briefly as a person would, prints what
 * it shows and writes screenshots under target/launch/. One method per program; the README gives
 * the command for each. Not part of the test suite (the name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** The settings screen, then the palettes screen opened from it. */
    @Test
    public void settingsScreen() throws IOException {
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        idle(500);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentByTag("MAIN");
        System.out.println("Settings screen:");
        print(settings.getPreferenceScreen(), "  ");
        screenshot(activity, "settings");

        Preference palettes = find(settings.getPreferenceScreen(), "PalettesFragment");
        System.out.println("Opening " + palettes.getTitle());
        palettes.performClick();
        idle(500);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        System.out.println("Palettes screen (" + shown.getClass().getSimpleName() + "):");
        printTexts(shown.requireView(), "  ");
        screenshot(activity, "palettes");
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Preference find(PreferenceGroup group, String fragment) {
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
            if (!p.isVisible()) continue;
            System.out.println(indent + p.getTitle() + (p.getSummary() != null ? " - " + p.getSummary() : "")
                    + (p.isEnabled() || p instanceof PreferenceGroup ? "" : " (disabled)"));
            if (p instanceof PreferenceGroup) print((PreferenceGroup) p, indent + "  ");
        }
    }

    static void printTexts(View view, String indent) {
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
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/launch/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
