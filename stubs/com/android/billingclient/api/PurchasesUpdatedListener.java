// Stand-in for Play Billing's PurchasesUpdatedListener: flow results and purchase broadcasts.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
