// Stand-in for the connection part of Play Billing's BillingClientImpl (obfuscated name b_2), the
// fields BillingConnector reads and writes. BillingClientImpl holds the rest.
package com.android.billingclient.api;

import android.content.Context;

import com.android.vending.billing.PlayStore;

public abstract class b_2 extends a_2 {
    /** Connection state: 0 idle, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version, sent to the store when binding. */
    public String b;
    /** The broadcast pair: a = the context, b = the purchases receiver (h1.t_2). */
    public i2.f_2 d;
    public Context e;
    public h1.r_2 g;
    /** The store reached through g; set while connected. */
    public PlayStore store;

    public boolean a() {
        return a == 2;
    }
}
