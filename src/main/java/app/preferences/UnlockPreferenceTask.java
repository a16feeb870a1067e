/*
 * Runnable that falls back to the restore action: when run before any price was shown, it reveals
 * the preference's ripple view and makes clicks use RestoreClickListener for the repository. If
 * SKU details arrive after it runs, SkuPriceObserver replaces that listener with the purchase one.
 */
package app.preferences;

import android.view.View;

import app.billing.BillingRepository;

import com.tordevan.simpleplaybilling.ui.SingleSkuPreference;

public final class UnlockPreferenceTask implements Runnable {
    public final SingleSkuPreference preference;
    public final BillingRepository repository;

    public UnlockPreferenceTask(SingleSkuPreference singleSkuPreference, BillingRepository billingRepository) {
        this.preference = singleSkuPreference;
        this.repository = billingRepository;
    }

    @Override
    public final void run() {
        SingleSkuPreference singleSkuPreference = this.preference;
        // priceShown is set by SkuPriceObserver once details arrive. In that case the purchase
        // listener stays and this does nothing.
        if (!singleSkuPreference.priceShown) {
            View view = singleSkuPreference.rippleView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            singleSkuPreference.setOnPreferenceClickListener(new RestoreClickListener(this.repository));
        }
    }
}
