// Stand-in for androidx.preference.PreferenceFragmentCompat's callback interfaces under the
// obfuscated holder name b_2: e_2.a is onPreferenceStartFragment, f_2.b onPreferenceDisplayDialog.
package androidx.preference;

public final class b_2 {
    private b_2() {
    }

    public interface e_2 extends PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
        boolean a(PreferenceFragmentCompat caller, Preference pref);

        @Override
        default boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
            return a(caller, pref);
        }
    }

    public interface f_2 extends PreferenceFragmentCompat.OnPreferenceDisplayDialogCallback {
        boolean b(PreferenceFragmentCompat caller, Preference pref);

        @Override
        default boolean onPreferenceDisplayDialog(PreferenceFragmentCompat caller, Preference pref) {
            return b(caller, pref);
        }
    }
}
