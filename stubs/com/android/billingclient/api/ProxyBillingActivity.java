// Stand-in for Play Billing's ProxyBillingActivity: started only on a buy intent, which the store
// stand-in never gives.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
