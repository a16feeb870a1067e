// Stand-in for Play Billing's BillingClientImpl: the client the repository makes and
// PurchaseClickListener launches its flow through. Its flags are what the store reported on
// connection (h1.r_2); the client-side options stay off.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import playbilling.BillingHelper;

public class BillingClientImpl extends b_2 {
    public boolean subscriptionsSupported, extraParamsSupported, multiItemSupported, productDetailsSupported,
            alternativeBillingEnabled, api9Supported, api15Supported, pendingPurchasesEnabled, offerTokenSupported;
    public String libraryVersion = "4.0.0";
    public Context context;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public final PurchasesUpdatedListener listener;
    private ExecutorService executor;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = e = context.getApplicationContext();
        this.listener = listener;
        b = libraryVersion;
        d = new i2.f_2(e, null);
        d.b = new h1.t_2(d, listener);
    }

    public boolean isReady() {
        return a();
    }

    /** Hands a flow's result, with no purchases, to the listener. */
    public void reportResult(BillingResult result) {
        listener.onPurchasesUpdated(result, Collections.emptyList());
    }

    /** Runs the callable on a background thread; cancels it after 95 % of the timeout. */
    public <T> Future<T> executeAsync(Callable<T> callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(BillingHelper.NUMBER_OF_CORES, r -> {
                Thread thread = new Thread(r, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        Future<T> future = executor.submit(callable);
        handler.postDelayed(() -> future.cancel(true), (long) (timeoutMs * 0.95));
        return future;
    }
}
