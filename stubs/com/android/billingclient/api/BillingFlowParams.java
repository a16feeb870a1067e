// Stand-in for Play Billing's BillingFlowParams: the values of one purchase flow.
package com.android.billingclient.api;

import java.util.ArrayList;

import playbilling.ImmutableList;

public class BillingFlowParams {
    public boolean hasSkuPackageName, vrPurchaseFlow;
    public String accountId, obfuscatedProfileId, oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList skuDetailsList;
    public ImmutableList productDetailsParamsList;
}
