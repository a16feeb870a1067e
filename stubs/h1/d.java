// Stand-in for Play Billing's Kotlin client calls (obfuscated name h1.d), here plain calls to the
// store: purchases query b, consume a, SKU details and acknowledge for the repository.
package h1;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class d {
    /** A result and its list (empty unless OK). */
    public static final class Result<T> {
        public final BillingResult a;
        public final List<T> b;

        Result(BillingResult a, List<T> b) {
            this.a = a;
            this.b = b;
        }
    }

    /** The in-app purchases the store holds. */
    public static Result<Purchase> b(BillingClientImpl client) {
        if (!client.isReady()) {
            return new Result<>(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
        }
        return new Result<>(BillingResults.OK, purchases(client.store.getPurchases("inapp")));
    }

    /** Consumes the purchase of token params.a. */
    public static BillingResult a(BillingClientImpl client, g_2 params) {
        return client.isReady() ? result(client.store.consumePurchase(params.a)) : BillingResults.SERVICE_DISCONNECTED;
    }

    public static BillingResult acknowledgePurchase(BillingClientImpl client, String purchaseToken) {
        return client.isReady() ? result(client.store.acknowledgePurchase(purchaseToken)) : BillingResults.SERVICE_DISCONNECTED;
    }

    public static Result<SkuDetails> querySkuDetails(BillingClientImpl client, String type, List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        if (!client.isReady()) {
            return new Result<>(BillingResults.SERVICE_DISCONNECTED, details);
        }
        try {
            for (String json : client.store.getSkuDetails(type, skus)) {
                details.add(new SkuDetails(json));
            }
        } catch (JSONException e) {
            // A malformed JSON string throws here, for SKU details and for purchases alike; the
            // real Play Billing client instead reports the parse failure as an error
            // BillingResult.
            throw new IllegalStateException(e);
        }
        return new Result<>(BillingResults.OK, details);
    }

    static List<Purchase> purchases(List<String> jsons) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String json : jsons) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return purchases;
    }

    private static BillingResult result(int responseCode) {
        // Every non-zero code gets the same fixed debug message, whatever the code is; the real
        // client passes on the message the store returns.
        return responseCode == 0 ? BillingResults.OK : new BillingResult(responseCode, "Item not owned.");
    }
}
