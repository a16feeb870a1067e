// Stand-in for the Play Store's billing service, which the client binds to (no name in the code).
// Its catalogue holds the app's one product; it holds no purchases and answers every purchase
// "unpaid". Only a test's recordPurchase adds one. One store per application, reached by h1.r_2
// once bindService has connected.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.store.AppSku;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PlayStore {
    private static PlayStore current;

    private final Context context;
    private final List<Map<String, Object>> purchases = new ArrayList<>();
    private int tokens;

    private PlayStore(Context context) {
        this.context = context;
    }

    /** The store of the context's application. */
    public static synchronized PlayStore of(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.context != app) {
            current = new PlayStore(app);
        }
        return current;
    }

    /** 0 for the basic in-app API (version 3), else 3 (BILLING_UNAVAILABLE): no extra capability. */
    public int isBillingSupported(int apiVersion, String type) {
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    /** No buy intent: BILLING_UNAVAILABLE. */
    public Bundle getBuyIntent(String sku, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Purchases are not available on this device.");
        return bundle;
    }

    /** The catalogue entries among skus, as JSON. */
    public ArrayList<String> getSkuDetails(String type, List<String> skus) {
        ArrayList<String> details = new ArrayList<>();
        String id = AppSku.PREMIUM_UNLOCK.getId();
        if ("inapp".equals(type) && skus.contains(id)) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("productId", id);
            product.put("type", "inapp");
            product.put("price", "$1.99");
            details.add(new JSONObject(product).toString());
        }
        return details;
    }

    /** The purchases of the type, as JSON. */
    public synchronized ArrayList<String> getPurchases(String type) {
        ArrayList<String> jsons = new ArrayList<>();
        if ("inapp".equals(type)) {
            for (Map<String, Object> purchase : purchases) {
                jsons.add(new JSONObject(purchase).toString());
            }
        }
        return jsons;
    }

    /** Removes the purchase: 0, or 8 (ITEM_NOT_OWNED) if there is none. */
    public synchronized int consumePurchase(String token) {
        Map<String, Object> purchase = find(token);
        return purchase != null && purchases.remove(purchase) ? 0 : 8;
    }

    /** Marks an unacknowledged purchase: 0, else 8 (ITEM_NOT_OWNED). */
    public synchronized int acknowledgePurchase(String token) {
        Map<String, Object> purchase = find(token);
        if (purchase == null || Boolean.TRUE.equals(purchase.get("acknowledged"))) {
            return 8;
        }
        purchase.put("acknowledged", true);
        return 0;
    }

    /** For tests only: adds a completed, unacknowledged purchase and broadcasts PURCHASES_UPDATED. */
    public void recordPurchase(String sku) {
        synchronized (this) {
            Map<String, Object> purchase = new LinkedHashMap<>();
            purchase.put("productId", sku);
            purchase.put("purchaseToken", "token-" + ++tokens);
            purchase.put("purchaseState", 0);
            purchase.put("acknowledged", false);
            purchases.add(purchase);
        }
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", getPurchases("inapp"));
        context.sendBroadcast(intent);
    }

    private Map<String, Object> find(String token) {
        for (Map<String, Object> purchase : purchases) {
            if (purchase.get("purchaseToken").equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
