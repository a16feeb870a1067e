// Stand-in for Play Billing's service connection (obfuscated name h1.r_2). Connected: the client
// takes this app's store stand-in, reads its capabilities and becomes ready (state 2).
// Disconnected: state 0 and the listener's a().
package h1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.g_2;
import com.android.vending.billing.PlayStore;

public final class r_2 implements ServiceConnection {
    private final BillingClientImpl client;
    private final f_2 listener;

    public r_2(b_2 client, f_2 listener) {
        this.client = (BillingClientImpl) client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        PlayStore store = PlayStore.of(client.e);
        // The newest in-app API version the store supports decides the flags.
        int api = 17;
        while (api > 3 && store.isBillingSupported(api, "inapp") != 0) {
            api--;
        }
        client.subscriptionsSupported = store.isBillingSupported(3, "subs") == 0;
        client.extraParamsSupported = api >= 6;
        client.api9Supported = client.multiItemSupported = api >= 9;
        client.offerTokenSupported = api >= 12;
        client.api15Supported = api >= 15;
        client.productDetailsSupported = api >= 17;
        client.store = store;
        client.a = 2;
        listener.b(g_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.store = null;
        client.a = 0;
        listener.a();
    }
}
