/*
 * Checks how the premium unlock on the main settings screen follows the billing repository: an
 * unpaid start, a purchase recorded on the store, a debug reset, and a restore that reconnects.
 * Each test clears the static BillingRepository.instance first, so building PrefsActivity creates
 * a fresh repository. open then picks up that repository and the upsell preference and waits for
 * the store's answer. PREMIUM lists the preferences that stay disabled until the entitlement is
 * held.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.billing.BillingRepository;
import app.billing.StoreService;
import app.preferences.FlatSequenceCoroutineKt;
import app.preferences.PurchaseClickListener;
import app.preferences.RestoreClickListener;
import app.preferences.UnlockPreferenceTask;
import app.store.AppSku;

import com.android.vending.billing.PlayStore;
import com.solrinia.neonmicrocosm.PrefsActivity;
import com.solrinia.neonmicrocosmfree.R;
import com.tordevan.simpleplaybilling.ui.DebugPurchasesResetPreference;
import com.tordevan.simpleplaybilling.ui.SingleSkuPreference;

import kotlin.sequences.SequencesKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The premium purchase on the settings screen, through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    /**
     * These are the five preference keys gated by the premium unlock; assertPremiumEnabled checks
     * all of them together.
     */
    private static final int[] PREMIUM = {R.string.key_bgColor, R.string.key_primaryColor,
            R.string.key_secondaryColor, R.string.key_tertiaryColor, R.string.key_touch};

    private final Application app = RuntimeEnvironment.getApplication();
    private MainSettingsFragment fragment;
    private BillingRepository repository;
    private SingleSkuPreference upsell;

    @Before
    public void newRepository() {
        // The repository is a static singleton; left set, a test would reuse an earlier test's
        // connection and entitlement.
        BillingRepository.instance = null;
    }

    @Test
    public void unpaidScreenShowsThePriceAndItsPurchaseEndsUnpaid() throws InterruptedException {
        // Registering the store before open lets the billing client connect and fetch the price;
        // restoreRetriesTheConnection opens without it.
        StoreService.register(app);
        open();
        assertPremiumEnabled(false);
        assertTrue(upsell.isVisible());
        assertEquals("$1.99", upsell.priceView.getText().toString());
        assertTrue(upsell.getOnPreferenceClickListener() instanceof PurchaseClickListener);

        // The click goes through PurchaseClickListener, but the store answers unpaid, so the
        // entitlement stays off and the upsell stays shown.
        upsell.performClick();
        idle();
        assertFalse(repository.hasEntitlement());
        assertPremiumEnabled(false);
        assertTrue(upsell.isVisible());
    }

    @Test
    public void recordedPurchaseUnlocksAndThanksOnceAndTheDebugResetClearsIt() throws InterruptedException {
        StoreService.register(app);
        open();
        // The purchase is recorded directly on the store without a click, and it must still reach
        // the repository and unlock the premium preferences.
        PlayStore.of(app).recordPurchase(AppSku.PREMIUM_UNLOCK.getId());
        idle();
        assertTrue(repository.hasEntitlement());
        assertPremiumEnabled(true);
        assertFalse(upsell.isVisible());
        assertEquals(app.getString(R.string.billing_toast_thankYou), ShadowToast.getTextOfLatestToast());
        // Recording the same product a second time must not thank again, so the toast count stays
        // at one.
        PlayStore.of(app).recordPurchase(AppSku.PREMIUM_UNLOCK.getId());
        idle();
        assertEquals(1, ShadowToast.shownToastCount());

        // asFlatSequence walks the nested preference screen, and the first
        // DebugPurchasesResetPreference found is used as the reset button.
        DebugPurchasesResetPreference reset = (DebugPurchasesResetPreference) SequencesKt.first(SequencesKt.filter(
                FlatSequenceCoroutineKt.asFlatSequence(fragment.getPreferenceScreen()), p -> p instanceof DebugPurchasesResetPreference));
        assertTrue(reset.isVisible());
        reset.performClick();
        idle();
        // The reset empties the store's in-app purchases, drops the entitlement and confirms with
        // its own toast.
        assertTrue(PlayStore.of(app).getPurchases("inapp").isEmpty());
        assertFalse(repository.hasEntitlement());
        assertEquals("Purchases reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreRetriesTheConnection() throws InterruptedException {
        open();  // no store yet: no connection, no price
        assertFalse(repository.billingClient.isReady());
        assertNull(upsell.price);
        // Running the unlock task while disconnected swaps the upsell's click listener to
        // RestoreClickListener.
        new UnlockPreferenceTask(upsell, repository).run();
        assertTrue(upsell.getOnPreferenceClickListener() instanceof RestoreClickListener);

        StoreService.register(app);
        // The listener is called directly, after the store is registered, and must reconnect the
        // client and load the price.
        upsell.getOnPreferenceClickListener().onPreferenceClick(upsell);
        StoreService.awaitAnswer(repository);
        assertTrue(repository.billingClient.isReady());
        assertEquals("$1.99", upsell.price);
    }

    private void open() throws InterruptedException {
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        fragment = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("MAIN");
        repository = BillingRepository.instance;
        upsell = fragment.findPreference(app.getString(R.string.key_upsell));
        // Waits for the store's reply so that assertions after open see a settled connection and
        // price.
        StoreService.awaitAnswer(repository);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPremiumEnabled(boolean enabled) {
        for (int key : PREMIUM) {
            // The key text is the assertion message, so a failure names the preference that is in
            // the wrong state.
            assertEquals(app.getString(key), enabled, fragment.findPreference(app.getString(key)).isEnabled());
        }
    }
}
