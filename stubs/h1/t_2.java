// Stand-in for Play Billing's purchases broadcast receiver (obfuscated name h1.t_2): on the
// store's PURCHASES_UPDATED broadcast it hands OK and the broadcast's purchases to the listener.
package h1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class t_2 extends BroadcastReceiver {
    /** Registered yet. */
    public boolean b;
    /** The broadcast pair (context, this receiver). */
    public final i2.f_2 c;
    private final PurchasesUpdatedListener listener;

    public t_2(i2.f_2 c, PurchasesUpdatedListener listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onPurchasesUpdated(BillingResults.OK, d.purchases(intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST")));
    }
}
