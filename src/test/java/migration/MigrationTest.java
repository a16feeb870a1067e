/*
 * Checks, under Robolectric, the settings migration that the application runs in onCreate. Legacy
 * colour strings in the default preferences are rewritten into the new palette keys of both the
 * current preferences and the saved palette file ccSP3 (palettesSaved is 3). The legacy keys and
 * the rated flag are cleared, and the stored version goes from 1 to 2.
 */
package migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.solrinia.neonmicrocosm.MainApplication;
import com.solrinia.neonmicrocosmfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.PaletteStore;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * Key of the stored migration version, written as a literal rather than a resource string;
     * seeding it at 1 lets onCreate migrate, and 2 is expected afterwards.
     */
    private static final String VERSION = "com.solrinia.neonmicrocosmfree.PrefsActivity.prefsVersion";

    @Test
    public void legacyColoursMoveToTheNewKeysOfCurrentAndSavedPalettes() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // the defaults of preferences_main, set at the first start
        String tertiaryDefault = "1:#FF1879FF,#FF1879FF";
        assertEquals(tertiaryDefault, prefs.getString(app.getString(R.string.key_tertiaryColor), null));
        // Seeds each legacy form: six-digit hex, a signed ARGB int (-16711936 is 0xFF00FF00,
        // opaque green), eight-digit hex with alpha 0x80, and text that is no colour; commit()
        // writes synchronously, so onCreate sees them.
        prefs.edit().putString("bgColor", "#FF0000").putString("primaryColor", "-16711936")
                .putString("secondaryColor", "#800000FF").putString("tertiaryColor", "not a colour")
                .putString("palettesSaved", "3").putInt(VERSION, 1)
                .putBoolean(app.getString(R.string.key_rated), true).commit();
        // Saved palette 3, matching palettesSaved; its tertiary entry already holds a new-format
        // value, which the unreadable legacy colour must not replace.
        SharedPreferences saved = app.getSharedPreferences("ccSP3", 0);
        saved.edit().putString(app.getString(R.string.key_tertiaryColor), "2:#FF123456,#FF654321").commit();

        // Robolectric already ran onCreate before the test body; calling it again makes it read
        // the seeded values and migrate them.
        app.onCreate();

        // Both the current preferences and saved palette 3 must end with the same migrated
        // colours.
        for (SharedPreferences themePrefs : new SharedPreferences[]{prefs, saved}) {
            // Six-digit hex gains alpha FF: #FF0000 becomes #FFFF0000, written twice after the
            // prefix.
            assertEquals("0:#FFFF0000,#FFFF0000", themePrefs.getString(app.getString(R.string.key_bgColor), null));
            assertEquals("0:#FF00FF00,#FF00FF00", themePrefs.getString(app.getString(R.string.key_primaryColor), null));
            assertEquals("1:#800000FF,#800000FF", themePrefs.getString(app.getString(R.string.key_secondaryColor), null));
        }
        // an unreadable colour leaves what each file had
        assertEquals(tertiaryDefault, prefs.getString(app.getString(R.string.key_tertiaryColor), null));
        assertEquals("2:#FF123456,#FF654321", saved.getString(app.getString(R.string.key_tertiaryColor), null));
        // The rewritten saved file must still parse as palette 3.
        assertNotNull(PaletteStore.readPalette(saved, app, 3));
        // Every legacy colour key is removed, the unreadable tertiary one included.
        for (String legacy : new String[]{"bgColor", "primaryColor", "secondaryColor", "tertiaryColor"}) {
            assertFalse(prefs.contains(legacy));
        }
        assertEquals(2, prefs.getInt(VERSION, 0));
        // With true as the default, this passes only if the migration stored false for the rated
        // flag.
        assertFalse(prefs.getBoolean(app.getString(R.string.key_rated), true));
    }
}
