/*
 * Holds resumption state for BillingRepository.consumePurchases: the repository it was built for,
 * the last result, a label, and slots for a purchase iterator, a repository reference and a
 * purchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;

@l4.e_2(
   c = "com.tordevan.simpleplaybilling.BillingRepository",
   f = "BillingRepository.kt",
   l = {299},
   m = "consumePurchases"
)
public final class ConsumeContinuation extends l4.c {
   public Object result;
   public int label;
   public final BillingRepository repository;
   public Iterator purchaseIterator;
   public BillingRepository repositoryRef;
   public Purchase purchase;

   public ConsumeContinuation(BillingRepository repository, kotlin.coroutines.Continuation<? super ConsumeContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.repository = repository;
   }

   // Stores the result and sets label's sign bit without touching its lower bits. It then
   // re-enters consumePurchases with this object and null as the second argument.
   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BillingRepository.consumePurchases(this.repository, null, this);
   }
}
