/*
 * Starts a billing client connection and delivers the setup result through a suspended
 * continuation. connect wraps the caller's continuation and builds a listener that can complete
 * it. It then either reports an immediate result for a client that is already connected,
 * connecting or closed, or registers the purchases-updated receiver and binds to the Play Store
 * billing service. A successful bind returns without calling the listener. Every other path hands
 * a result to the listener's b before returning.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import h1.r_2;
import h1.t_2;

import java.util.List;

/**
 * Wraps the billing client connection process in a coroutine.
 **/
public final class BillingConnector {

    public static final Object connect(com.android.billingclient.api.a_2 billingClient, p4.a_2<h4.f_2> onDisconnect,
            kotlin.coroutines.Continuation<? super com.android.billingclient.api.e_2> continuation) {
        x4.g_2 cont = new x4.g_2<>(i1.a_2.b(continuation), 1);
        final x4.f_2 cont_ = cont;

        cont.w();
        // a() runs onDisconnect and resumes with null, and b(result) resumes with the result. Both
        // act only while cont_.c() is true, and a Throwable from l goes to i2.h_2.b instead of
        // propagating.
        h1.f_2 listener = new h1.f_2() {
            @Override
            public final void a() {
                if (cont_.c()) {
                    onDisconnect.d();
                    j4.d cont = cont_;

                    try {
                        cont.l(null);
                    } catch (Throwable t) {
                        i2.h_2.b(t);
                    }
                }
            }

            @Override
            public final void b(com.android.billingclient.api.e_2 result) {
                q4.i_2.e(result, "result");
                if (cont_.c()) {
                    j4.d cont = cont_;

                    try {
                        cont.l(result);
                    } catch (Throwable t) {
                        i2.h_2.b(t);
                    }
                }
            }
        };

        com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
        com.android.billingclient.api.e_2 setupResult;
        // Checked in this order, none of them binding: a connected client reports g_2.k, state 1
        // (logged as connecting) reports g_2.d, and state 3 (logged as closed) reports g_2.l.
        if (client.a()) {
            d3.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = com.android.billingclient.api.g_2.k;
        } else if (client.a == 1) {
            d3.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupResult = com.android.billingclient.api.g_2.d;
        } else if (client.a == 3) {
            d3.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupResult = com.android.billingclient.api.g_2.l;
        } else {
            // Set before binding, so a second connect made meanwhile takes the state-1 branch.
            client.a = 1;
            i2.f_2 broadcastManager = client.d;
            t_2 receiver = (t_2) broadcastManager.b;
            Context context = (Context) broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

            // receiver.b stops the receiver from being registered twice across repeated connects.
            if (!receiver.b) {
                context.registerReceiver((t_2) receiver.c.b, filter);
                receiver.b = true;
            }

            d3.i_2.e("BillingClient", "Starting in-app billing setup.");
            client.g = new r_2(client, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> resolveInfo = client.e.getPackageManager().queryIntentServices(intent, 0);

            // Only the first resolved service is tried, and only if it belongs to
            // com.android.vending and has a name.
            if (resolveInfo != null && !resolveInfo.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    String message;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName component = new ComponentName(packageName, serviceName);
                        Intent serviceIntent = new Intent(intent);
                        serviceIntent.setComponent(component);
                        serviceIntent.putExtra("playBillingLibraryVersion", client.b);
                        if (client.e.bindService(serviceIntent, client.g, 1)) {
                            d3.i_2.e("BillingClient", "Service was bonded successfully.");
                            // On a successful bind the listener is not called here.
                            return cont.v();
                        }

                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }

                    d3.i_2.f("BillingClient", message);
                }
            }

            // Any failure to resolve or bind ends here. State goes back to 0, so a later connect
            // reaches the binding branch again, and the result is g_2.c.
            client.a = 0;
            d3.i_2.e("BillingClient", "Billing service unavailable on device.");
            setupResult = com.android.billingclient.api.g_2.c;
        }

        // Every non-binding path delivers its result synchronously, so b runs before cont.v() is
        // returned.
        listener.b(setupResult);
        return cont.v();
    }
}
