/*
 * Lets a BillingRepository's onDisconnect be passed as a no-argument p4.a_2. d() casts the stored
 * d to the repository and calls onDisconnect.
 */
package app.billing;

public final class DisconnectCallback extends q4.h_2 implements p4.a_2 {
   public DisconnectCallback(Object receiver) {
      super(0, receiver, BillingRepository.class, "onDisconnect", "onDisconnect()V", 0);
   }

   @Override
   public final Object d() {
      ((BillingRepository) this.d).onDisconnect();
      return h4.f_2.a;
   }
}
