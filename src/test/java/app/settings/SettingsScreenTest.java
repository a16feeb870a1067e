/*
 * Tests the main settings screen's colour dialog and the mailing of the shader error log, and
 * holds the static helpers that PalettesTest imports. open starts PrefsActivity on a freshly
 * registered store, optionally with a recorded premium purchase. It then runs the main looper
 * until the billing repository's mutex is released. settings finds the main fragment by its tag.
 * ErrorLog.messages is static, so clearLog empties it after each test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.billing.BillingRepository;
import app.billing.StoreService;
import app.store.AppSku;

import com.android.vending.billing.PlayStore;
import com.solrinia.neonmicrocosm.PrefsActivity;
import com.solrinia.neonmicrocosmfree.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's colour dialog and shader-log mail. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearLog() {
        // Messages left behind would make the shader-log preference appear in the next test's
        // settings screen.
        ErrorLog.messages.clear();
    }

    @Test
    public void colourDialogStoresTheChosenValue() throws InterruptedException {
        MainSettingsFragment settings = settings(open(true));
        Preference colour = settings.findPreference(app.getString(R.string.key_primaryColor));
        colour.performClick();  // enabled once paid: PrefsActivity hands the dialog to CovePrefs
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.multiColorType)).check(2);  // type 1, gradient
        ((EditText) dialog.findViewById(R.id.multiColorFirst)).setText("#FF112233");
        ((EditText) dialog.findViewById(R.id.multiColorSecond)).setText("#445566");
        // The positive button stores type 1 with both colours; the six-digit second colour gains
        // an FF alpha, so #445566 is stored as #FF445566.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1:#FF112233,#FF445566", PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.key_primaryColor), null));
    }

    @Test
    public void shaderLogMailIsOfferedOnlyWhenTheLogHasEntries() throws InterruptedException {
        String key = app.getString(R.string.key_sendShaderLog);
        // With an empty log the preference is absent from the screen, so findPreference returns
        // null.
        assertNull(settings(open(false)).findPreference(key));

        // One log entry makes the preference present when the screen is opened again.
        ErrorLog.messages.add("cell.frag: syntax error");
        PrefsActivity activity = open(false);
        settings(activity).findPreference(key).performClick();
        // The click starts a chooser that wraps a mail send intent; with one message, the mail
        // body equals that message.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("cell.frag: syntax error", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Starts the settings screen on the Play Store stand-in, paid when a purchase is recorded first. */
    static PrefsActivity open(boolean paid) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes this activity build a new repository that sees the purchase
        // recorded just before.
        BillingRepository.instance = null;
        StoreService.register(app);
        if (paid) PlayStore.of(app).recordPurchase(AppSku.PREMIUM_UNLOCK.getId());
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        BillingRepository repository = BillingRepository.instance;
        // The i == 0 test forces at least one round, since the mutex may not be locked yet when
        // setup returns; at most 2000 rounds of 10 ms wait about 20 s.
        for (int i = 0; i < 2000 && (repository.mutex.isLocked() || i == 0); i++) {
            idle();
            Thread.sleep(10);  // the store answers on a background thread
        }
        // Fails here if the store never answered within the loop's limit.
        assertFalse(repository.mutex.isLocked());
        assertEquals(paid, repository.hasEntitlement());
        return activity;
    }

    static MainSettingsFragment settings(PrefsActivity activity) {
        // The main fragment is found by its tag MAIN, the same tag PremiumPurchaseTest and
        // Launcher look up.
        return (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("MAIN");
    }

    static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock forward, unlike
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
