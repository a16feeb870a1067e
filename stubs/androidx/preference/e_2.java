// Stand-in for androidx.preference.PreferenceManager's statics under the obfuscated name e_2: a the
// default shared preferences, b their file name (the real static getter is private; a new manager
// starts with it), f the defaults of the app's one preference file (R8 folded its id in).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    private e_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String b(Context context) {
        return new PreferenceManager(context).getSharedPreferencesName();
    }

    public static void f(Context context) {
        PreferenceManager.setDefaultValues(context, com.solrinia.neonmicrocosmfree.R.xml.preferences_main, false);
    }
}
