/*
 * Checks that SettingsApplicator turns the battery's state into palette colours. The background is
 * a gradient set by the charge level, and the primary colour is set by whether the device is
 * plugged in. The battery state is sent as a sticky ACTION_BATTERY_CHANGED broadcast, so the
 * applicator can read it whenever it next looks. The test then calls update with amounts chosen to
 * show that the plug is read again sooner than the level.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.preference.PreferenceManager;

import com.solrinia.neonmicrocosmfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.graphics.Color;

@RunWith(RobolectricTestRunner.class)
public class BatteryColoursTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int level, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        // With the scale fixed at 100, the level counts directly as a percentage.
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        app.sendStickyBroadcast(intent);
    }

    /**
     * Compares only red, green and blue, each within 1e-3; alpha goes unchecked.
     */
    private static void assertColor(float r, float g, float b, Color color) {
        assertEquals(r, color.r, 1e-3f);
        assertEquals(g, color.g, 1e-3f);
        assertEquals(b, color.b, 1e-3f);
    }

    @Test
    public void gradientFollowsTheLevelAndChargeColourThePlug() {
        // background: gradient red (empty) to blue (full); primary: green unplugged, magenta plugged
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.key_bgColor), "1:#FFFF0000,#FF0000FF")
                .putString(app.getString(R.string.key_primaryColor), "2:#FF00FF00,#FFFF00FF")
                .commit();
        battery(0, 0);
        SettingsApplicator applicator = new SettingsApplicator(app);
        // reset reads the empty, unplugged battery, which gives the gradient's first colour and
        // the unplugged primary colour.
        applicator.reset();
        assertColor(1, 0, 0, PaletteSettings.backgroundColor);
        assertColor(0, 1, 0, PaletteSettings.primaryColor);

        // the plug is read again after half a unit, the level only after ten
        battery(50, BatteryManager.BATTERY_PLUGGED_AC);
        applicator.update(1f);
        assertColor(1, 0, 1, PaletteSettings.primaryColor);
        assertColor(1, 0, 0, PaletteSettings.backgroundColor);
        // The extra 9 brings the total to 10, so the level of 50 is read at last. Only strict
        // bounds on red and blue are checked, not an exact midpoint.
        applicator.update(9f);
        Color half = PaletteSettings.backgroundColor;
        assertTrue(half.r > 0.1f && half.r < 0.9f && half.b > 0.1f && half.b < 0.9f);

        battery(100, 0);
        // Another 10 passes both intervals: a full battery gives pure blue, and unplugging turns
        // the primary back to green.
        applicator.update(10f);
        assertColor(0, 0, 1, PaletteSettings.backgroundColor);
        assertColor(0, 1, 0, PaletteSettings.primaryColor);
    }
}
