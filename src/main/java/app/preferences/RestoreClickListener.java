/*
 * Click handler that launches a RetryConnectionCoroutine for the repository on the repository's
 * own scope and returns true at once, leaving all further work to that coroutine.
 */
package app.preferences;

import androidx.preference.Preference;

import app.billing.BillingRepository;
import app.billing.RetryConnectionCoroutine;

import coroutines.CoroutineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreClickListener implements Preference.OnPreferenceClickListener {
    public final BillingRepository repository;

    public RestoreClickListener(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "it");
        BillingRepository billingRepository = this.repository;
        // The coroutine runs on billingRepository.scope, so its lifetime follows that scope rather
        // than this listener or the clicked preference.
        CoroutineSupport.launch(billingRepository.scope, null, new RetryConnectionCoroutine(billingRepository, null), 3);
        return true;
    }
}
