// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: only its type is used.
package com.android.billingclient.api;

public class ProductDetailsParams {
}
