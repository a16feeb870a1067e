/*
 * Callback that receives a BillingRepository through its single method.
 */
package app.preferences;

import app.billing.BillingRepository;

public interface RepositoryCallback {
    void onRepository(BillingRepository billingRepository);
}
