/*
 * Watches a map of SKU details and, each time it holds an entry for PREMIUM_UNLOCK, turns the
 * SingleSkuPreference into a purchase row: it stores and shows the price, enables the preference,
 * reveals the ripple and price views, hides the progress view and installs a PurchaseClickListener
 * for those details. The priceShown flag it sets is what UnlockPreferenceTask reads to decide
 * whether to install the restore action instead.
 */
package app.preferences;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.billing.BillingRepository;
import app.billing.SkuItem;
import app.store.AppSku;

import com.android.billingclient.api.SkuDetails;
import com.tordevan.simpleplaybilling.ui.SingleSkuPreference;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SkuPriceObserver implements Observer {
    public final Activity activity;
    public final SkuItem sku;
    public final BillingRepository billingRepository;
    public final SingleSkuPreference preference;

    @Override
    public final void onChanged(Object obj) {
        SkuItem sku = this.sku;
        SingleSkuPreference singleSkuPreference = this.preference;
        BillingRepository billingRepository = this.billingRepository;
        Activity activity = this.activity;
        // The observed value is treated as a Map keyed by SkuItem; an update without the
        // PREMIUM_UNLOCK key leaves the preference exactly as it was.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(sku, "$sku");
        Intrinsics.checkNotNullParameter(singleSkuPreference, "this$0");
        Intrinsics.checkNotNullParameter(billingRepository, "$billingRepository");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        SkuDetails skuDetails = (SkuDetails) map.get(sku);
        if (skuDetails != null) {
            // Setting priceShown stops UnlockPreferenceTask from replacing the click listener with
            // the restore action.
            singleSkuPreference.priceShown = true;
            singleSkuPreference.price = skuDetails.parsedJson.optString("price");
            singleSkuPreference.setEnabled(true);
            View view = singleSkuPreference.rippleView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            TextView textView = singleSkuPreference.priceView;
            if (textView != null) {
                textView.setText(singleSkuPreference.price);
            }
            View view2 = singleSkuPreference.priceView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View view3 = singleSkuPreference.priceProgress;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            // A new listener built from the latest details replaces any earlier one, including a
            // RestoreClickListener installed before details arrived.
            singleSkuPreference.setOnPreferenceClickListener(new PurchaseClickListener(billingRepository, activity, skuDetails));
        }
    }

    public SkuPriceObserver(SingleSkuPreference singleSkuPreference, BillingRepository billingRepository, Activity activity) {
        this.preference = singleSkuPreference;
        this.billingRepository = billingRepository;
        this.activity = activity;
        // AppSku.PREMIUM_UNLOCK is the SkuItem key looked up in each map, so this observer only
        // ever reacts to that SKU.
        AppSku appSku = AppSku.PREMIUM_UNLOCK;
        this.sku = appSku;
    }
}
