// Stand-in for Play Billing's BillingResult under its obfuscated name e_2; BillingResult extends it.
package com.android.billingclient.api;

public class e_2 {
    public int responseCode;
    public String debugMessage;

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
