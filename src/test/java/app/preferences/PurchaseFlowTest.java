/*
 * Exercises the billing connector's immediate answers and the purchase click path on a client
 * without store capabilities. connect drives BillingConnector.connect with a continuation that
 * ignores resumption, so only a result returned at once can be read. The first test checks
 * response codes and the value of field a around each call. The second builds a repository against
 * the registered store and waits for prices, then clicks purchase for the premium product and for
 * a subscription. It confirms each refusal through the BillingClient log tag, then checks that no
 * entitlement or stored purchase resulted.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.preference.Preference;

import app.billing.BillingConnector;
import app.billing.BillingRepository;
import app.billing.StoreService;
import app.store.AppSku;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.e_2;
import com.android.vending.billing.PlayStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The purchase flow and the billing connection, run through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The connector's answer when it answers at once. */
    private static int connect(BillingClientImpl client) {
        // The supplier returns null and resuming does nothing, so a call that suspended would
        // never complete. The cast below expects the connector to have returned its result
        // directly.
        Object result = BillingConnector.connect(client, () -> null, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return ((e_2) result).responseCode;
    }

    @Test
    public void connectorAnswersAtOnceWithoutBinding() {
        BillingClientImpl client = new BillingClientImpl(app, (result, purchases) -> { });
        // No store service on the device: BILLING_UNAVAILABLE, back to idle.
        assertEquals(3, connect(client));
        // After the refused connect, field a reads 0.
        assertEquals(0, client.a);
        // Already connecting, or closed: DEVELOPER_ERROR, the state kept.
        client.a = 1;
        assertEquals(5, connect(client));
        assertEquals(1, client.a);
        client.a = 3;
        assertEquals(5, connect(client));
        assertEquals(3, client.a);
    }

    @Test
    public void purchaseFlowWithoutStoreCapabilitiesEndsUnpaid() throws Exception {
        StoreService.register(app);
        BillingRepository.instance = null;
        BillingRepository repository = BillingRepository.setupBillingRepository(app);
        // Waits up to 2000 rounds of 10 ms for the repository to publish its prices; on a timeout,
        // skuPrices stays null and the lookup below fails.
        for (int i = 0; i < 2000 && repository.skuPrices.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The click listener gets a fully set-up activity; the bare preference only fills the
        // argument that onPreferenceClick takes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Preference preference = new Preference(app);

        // The store's product, on a client the store granted no capability: the basic buy intent,
        // which the store refuses with BILLING_UNAVAILABLE.
        SkuDetails product = repository.skuPrices.getValue().get(AppSku.PREMIUM_UNLOCK);
        new PurchaseClickListener(repository, activity, product).onPreferenceClick(preference);
        assertTrue(warned("Unable to buy item, Error response code: 3"));
        // A subscription stops at the first capability check, before the store is asked.
        SkuDetails subscription = new SkuDetails("{\"productId\":\"premium_unlock\",\"type\":\"subs\"}");
        new PurchaseClickListener(repository, activity, subscription).onPreferenceClick(preference);
        assertTrue(warned("Current client doesn't support subscriptions."));

        // Running pending main-looper work first lets any late purchase update arrive before the
        // check that none took place.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(repository.hasEntitlement());
        assertTrue(PlayStore.of(app).getPurchases("inapp").isEmpty());
    }

    private static boolean warned(String message) {
        // The match is on the whole message, exactly, so any change in wording fails the test.
        return ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(log -> message.equals(log.msg));
    }
}
