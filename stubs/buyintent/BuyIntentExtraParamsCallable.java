// Stand-in for Play Billing's buy-intent task with an extra-params bundle: asks the store for a
// buy intent.
package buyintent;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public class BuyIntentExtraParamsCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku, type;

    public BuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String sku, String type,
            BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.store.getBuyIntent(sku, type);
    }
}
