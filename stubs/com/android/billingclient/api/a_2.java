// Stand-in for Play Billing's BillingClient (obfuscated name a_2): the client type
// BillingConnector takes. BillingClientImpl is the one implementation.
package com.android.billingclient.api;

public abstract class a_2 {
}
