// Stand-in for Play Billing's BillingResults under its obfuscated name g_2: the results of
// starting a connection.
package com.android.billingclient.api;

public final class g_2 {
    public static final BillingResult k = BillingResults.OK;
    public static final BillingResult d = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult l = new BillingResult(5, "Billing client was closed and can't be reused.");
    public static final BillingResult c = new BillingResult(3, "Billing service unavailable on device.");
}
