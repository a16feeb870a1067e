/*
 * Acts as one observer whose reaction depends on kind. Kind 0 mirrors an Integer into a
 * MediatorLiveData as whether it is positive. Kind 1 passes the Integer to a callback's k. Any
 * other kind treats the target as a SingleSkuPreference and the value as a purchased flag.
 */
package app.billing;

import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.tordevan.simpleplaybilling.ui.SingleSkuPreference;
import com.solrinia.neonmicrocosmfree.R;

import q4.i_2;

public final class ObserverDispatcher implements Observer {
    /**
     * target must match the type cast in this kind's branch, or onChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MediatorLiveData it = (MediatorLiveData) this.target;
                Integer t = (Integer) value;
                i_2.e(it, "$this_apply");
                i_2.d(t, "it");
                // A value of 0 sets false, and 2 sets true.
                it.setValue(t.intValue() > 0);
                return;
            }
            case 1: {
                p4.l_2 callback = (p4.l_2) this.target;
                Integer t = (Integer) value;
                i_2.e(callback, "$tmp0");

                callback.k(t);
                return;
            }

            // Reached by every kind except 0 and 1, for example 2.
            default: {
                SingleSkuPreference preference = (SingleSkuPreference) this.target;
                Boolean isOwned = (Boolean) value;

                i_2.e(preference, "this$0");
                i_2.d(isOwned, "purchased");

                // A false value leaves visibility as it is, so this observer never shows the
                // preference again.
                if (isOwned.booleanValue()) {
                    preference.setVisible(false);
                    // The thank-you toast shows at most once per preference, because showThankYou
                    // is cleared after it.
                    if (preference.showThankYou) {
                        Toast.makeText(preference.getContext(), preference.getContext().getString(R.string.billing_toast_thankYou), Toast.LENGTH_SHORT).show();
                        preference.showThankYou = false;
                    }
                }
            }
        }
    }
}
