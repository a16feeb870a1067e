package util;

import android.content.Context;

import app.billing.BillingRepository;

/**
 * Billing helpers for screens that read the entitlement once.
 */
public final class BillingExtensions {
    private BillingExtensions() {
    }

    /** The repository's entitlement (null before it has one); a null repository is set up first. */
    public static Boolean premiumState(BillingRepository repository, Context context) {
        if (repository == null) {
            repository = BillingRepository.setupBillingRepository(context);
        }
        return repository.getValue();
    }
}
