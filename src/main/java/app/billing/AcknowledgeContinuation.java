/*
 * Holds resumption state for BillingRepository.acknowledgePurchases: the repository it was made
 * for, the last result, a label, and slots for a purchase iterator, a repository reference and a
 * purchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;

@l4.e_2(
        c = "com.tordevan.simpleplaybilling.BillingRepository",
        f = "BillingRepository.kt",
        l = {325},
        m = "acknowledgePurchases"
)
public final class AcknowledgeContinuation extends l4.c {
   public Object result;
   public int label;
   public final BillingRepository repository;
   public Iterator purchaseIterator;
   public BillingRepository repositoryRef;
   public Purchase purchase;

   public AcknowledgeContinuation(BillingRepository repository, kotlin.coroutines.Continuation<? super AcknowledgeContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.repository = repository;
   }

   // Saves the result and sets label's sign bit, keeping its lower bits. It then re-enters
   // acknowledgePurchases with this object, passing null as the second argument.
   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BillingRepository.acknowledgePurchases(this.repository, null, this);
   }
}
