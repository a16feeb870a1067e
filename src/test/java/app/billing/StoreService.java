package app.billing;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

/**
 * Registers the Play Store's billing service that BillingConnector binds to (the store stand-in),
 * and waits for the store's answers.
 */
public final class StoreService {
    private StoreService() {
    }

    public static void register(Context context) {
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
    }

    /** Runs the main looper until the store has answered (the store answers on a background thread). */
    public static void awaitAnswer(BillingRepository repository) throws InterruptedException {
        for (int i = 0; i < 2000 && (repository.mutex.isLocked() || i == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(repository.mutex.isLocked());
    }
}
