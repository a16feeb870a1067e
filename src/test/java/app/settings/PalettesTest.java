/*
 * Drives the palettes screen under Robolectric through the settings helpers that
 * SettingsScreenTest shares, then works on the fragment's RecyclerView. The @Before step writes
 * one saved palette into its own preferences file and an index list into the default preferences.
 * With that, the unpaid test can delete a saved palette, undo the delete and select a built-in
 * one, and the paid test can save the current colours under the next index. The palettes and list
 * fields are set only by openPalettes, so row must not run before it.
 */
package app.settings;

import static app.settings.SettingsScreenTest.idle;
import static app.settings.SettingsScreenTest.open;
import static app.settings.SettingsScreenTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinia.neonmicrocosm.PalettesFragment;
import com.tordevan.coveprefs.MultiColorPreference;
import com.solrinia.neonmicrocosm.PrefsActivity;
import com.solrinia.neonmicrocosmfree.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The palettes screen opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PalettesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PalettesFragment palettes;
    private RecyclerView list;

    /** One saved palette, index 7, written as PaletteStore writes it; the index list holds junk around it. */
    @Before
    public void savedPalette() throws ReflectiveOperationException {
        // androidx keeps the first test's Application in a static factory, which view models would get
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Setting the static factory to null, which needs no receiver because the field is static,
        // makes the next view model request build a factory bound to this test's Application.
        factory.set(null, null);
        // The file name carries the palette index, so palette 7 lives in ccSP7; each value is a
        // type number, a colon, then two ARGB hex colours, the text form MultiColor reads.
        app.getSharedPreferences("ccSP7", 0).edit()
                .putString(app.getString(R.string.key_bgColor), "0:#FF010203,#FF010203")
                .putString(app.getString(R.string.key_primaryColor), "2:#FF040506,#FF070809")
                .putString(app.getString(R.string.key_secondaryColor), "0:#FF000000,#FF000000")
                .putString(app.getString(R.string.key_tertiaryColor), "3:#FF0A0B0C,#FF0D0E0F").commit();
        // After the delete, loadSavedIndices returns an empty list, and after the undo it returns
        // only 7, so the loader drops every other token in this list.
        prefs().edit().putString("palettesSaved", "x 7 12a +  -").commit();
    }

    @Test
    public void unpaidListDeletesWithUndoAndSelects() throws InterruptedException {
        PrefsActivity activity = openPalettes(false);
        // Unpaid users get no save button, so paidSavesTheCurrentColours is the only path here
        // that adds a palette.
        assertEquals(View.GONE, palettes.requireView().findViewById(R.id.saveButton).getVisibility());
        assertEquals(11, list.getAdapter().getItemCount());  // 10 built-in, 1 saved
        PaletteViewModel model = palettes.getViewModel();
        // Row 0 is a built-in palette, and the delete listener throws for it, so only saved rows
        // can be removed.
        assertThrows(IllegalStateException.class, () -> palettes.itemListener.onPaletteDeleted((ColorPalette) model.paletteList.get(0)));

        // Row 10 is the last of the 11 rows, the single saved palette; deleting it empties the
        // index list and clears every key in ccSP7.
        row(10).findViewById(R.id.deleteButton).performClick();
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(List.of(), PaletteStore.loadSavedIndices(app));
        assertTrue(app.getSharedPreferences("ccSP7", 0).getAll().isEmpty());
        // The snackbar's undo action must restore both the index and the palette's file, checked
        // through the primary colour.
        palettes.requireView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(List.of(7), PaletteStore.loadSavedIndices(app));
        assertEquals("2:#FF040506,#FF070809", app.getSharedPreferences("ccSP7", 0)
                .getString(app.getString(R.string.key_primaryColor), null));

        // Selecting row 1, a built-in palette, writes its colours into the default preferences;
        // the stored text has the same type-and-two-colours form.
        row(1).performClick();
        idle();
        assertEquals("0:#FF0C2E5E,#FF0C2E5E", prefs().getString(app.getString(R.string.key_bgColor), null));
        assertEquals("1:#FF2722B9,#FF2722B9", prefs().getString(app.getString(R.string.key_tertiaryColor), null));
        // After the selection the content container holds the main settings fragment again, so the
        // colour preferences can be read from it.
        MainSettingsFragment shown = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));  // MSF.onResume reloads the colours
        // values[0] is the first of the MultiColor's two colours; for a type 0 value both entries
        // equal the stored colour.
        assertEquals(0xFF0C2E5E, ((MultiColorPreference) shown.findPreference(app.getString(R.string.key_bgColor))).value.values[0]);
    }

    @Test
    public void paidSavesTheCurrentColours() throws InterruptedException {
        openPalettes(true);
        View save = palettes.requireView().findViewById(R.id.saveButton);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The looper clock is advanced instead of only idling, so the tasks posted by the save can
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The new palette is stored as index 8, one past the saved 7, and its file ccSP8 holds a
        // copy of the current background colour.
        assertEquals(Arrays.asList(7, 8), PaletteStore.loadSavedIndices(app));
        assertEquals(prefs().getString(app.getString(R.string.key_bgColor), null),
                app.getSharedPreferences("ccSP8", 0).getString(app.getString(R.string.key_bgColor), null));
        // The list grows from 11 rows to 12: 10 built-in, the seeded palette and the new one.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, save.getVisibility());
    }

    /**
     * Goes through the shared open helper, which waits for billing to settle; the paid flag
     * decides whether the save button shows.
     */
    private PrefsActivity openPalettes(boolean paid) throws InterruptedException {
        PrefsActivity activity = open(paid);
        settings(activity).findPreference("palettes").performClick();
        idle();
        palettes = (PalettesFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        list = palettes.requireView().findViewById(R.id.list);
        return activity;
    }

    /** The row shown at the position, scrolled into view. */
    private View row(int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, hence the
        // scroll and idle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The default preferences hold the current colours, while each saved palette has its own file
     * named by index.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
