/*
 * Holds resumption state for BillingRepository.prepareRepository: the repository, the last result,
 * a label, a repository reference and a mutex slot. n stores the result, sets label's sign bit
 * while keeping the lower bits, and re-enters prepareRepository with this object.
 */
package app.billing;

@l4.e_2(
   c = "com.tordevan.simpleplaybilling.BillingRepository",
   f = "BillingRepository.kt",
   l = {383, 202, 212, 217},
   m = "prepareRepository"
)
public final class PrepareRepositoryContinuation extends l4.c {
   public Object result;
   public int label;
   public final BillingRepository repository;
   public BillingRepository repositoryRef;
   public c5.b_2 mutex;

   public PrepareRepositoryContinuation(BillingRepository repository, kotlin.coroutines.Continuation<? super PrepareRepositoryContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BillingRepository.prepareRepository(this.repository, this);
   }
}
