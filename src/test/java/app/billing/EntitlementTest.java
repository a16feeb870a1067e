/*
 * Checks under Robolectric that the billing repository's premium entitlement follows the purchase
 * recorded in the store, including in a repository built afterwards. Before each test, the store's
 * billing service is registered and the repository singleton is cleared. awaitPrepared then runs
 * the main looper until the repository is connected and has read the store.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.store.AppSku;

import com.android.vending.billing.PlayStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntitlementTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String premium = AppSku.PREMIUM_UNLOCK.getId();

    @Before
    public void installStore() {
        StoreService.register(app);
        BillingRepository.instance = null;
    }

    @Test
    public void entitlementFollowsTheStoredPurchaseState() throws InterruptedException {
        BillingRepository repository = BillingRepository.setupBillingRepository(app);
        // The observer does nothing with the values, but it keeps the repository's live data
        // observed for the whole test.
        repository.observeForever(entitled -> { });
        awaitPrepared(repository);
        // Before any purchase, the premium SKU's state reads 0 and there is no entitlement.
        assertEquals(0, (int) repository.liveDataBySku.get(premium).currentValue());
        assertFalse(repository.hasEntitlement());

        PlayStore.of(app).recordPurchase(premium);
        // Idling the main looper delivers the recorded purchase before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) repository.liveDataBySku.get(premium).currentValue());
        assertTrue(repository.hasEntitlement());

        // a new process reads the stored state before the store answers
        BillingRepository.instance = null;
        BillingRepository restarted = BillingRepository.setupBillingRepository(app);
        // The entitlement is already true before awaitPrepared runs, so it comes from the state
        // kept earlier and not from a fresh answer from the store.
        assertTrue(restarted.hasEntitlement());
        awaitPrepared(restarted);
        assertTrue(restarted.hasEntitlement());
    }

    /** Runs the main looper until the repository has connected and read the store. */
    private static void awaitPrepared(BillingRepository repository) throws InterruptedException {
        // Gives up after 2000 rounds of 10 ms, about 20 seconds, and stops early once prices exist
        // and the mutex is free; on a timeout, the asserts below fail.
        for (int i = 0; i < 2000 && (repository.skuPrices.getValue() == null || repository.mutex.isLocked()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(repository.billingClient.isReady());
        assertFalse(repository.mutex.isLocked());
    }
}
