package app.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.BillingConnector;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.e_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The purchase flow and the billing connection, run through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The connector's answer when it answers at once. */
    private static int connect(BillingClientImpl client) {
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
        assertEquals(0, client.a);
        // Already connecting, or closed: DEVELOPER_ERROR, the state kept.
        client.a = 1;
        assertEquals(5, connect(client));
        assertEquals(1, client.a);
        client.a = 3;
        assertEquals(5, connect(client));
        assertEquals(3, client.a);
    }
}
