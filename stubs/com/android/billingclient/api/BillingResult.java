// Stand-in for Play Billing's BillingResult: a response code (Play Billing's public codes) and a
// debug message.
package com.android.billingclient.api;

public class BillingResult extends e_2 {
    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
