// Stand-in for Play Billing's buy-intent task (sku and type only): asks the store for a buy intent.
package buyintent;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku, type;

    public BuyIntentCallable(BillingClientImpl client, String sku, String type, int apiVersion) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.store.getBuyIntent(sku, type);
    }
}
