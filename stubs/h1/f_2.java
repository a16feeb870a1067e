// Stand-in for Play Billing's BillingClientStateListener (obfuscated name h1.f_2):
// a() on disconnection, b(result) when setup finishes.
package h1;

import com.android.billingclient.api.e_2;

public interface f_2 {
    void a();

    void b(e_2 result);
}
