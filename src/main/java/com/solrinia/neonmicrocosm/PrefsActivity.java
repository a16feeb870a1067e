/*
 * Hosts the settings screens: the main settings fragment on first creation, then any fragment a
 * preference names, each pushed on the back stack. Dialog display is handed to CovePrefs, and
 * finishing the activity tells the backup service that data changed.
 */
package com.solrinia.neonmicrocosm;

import android.app.backup.BackupManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tordevan.coveprefs.CovePrefs;

import q4.Intrinsics;

import app.settings.MainSettingsFragment;

public final class PrefsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        PreferenceFragmentCompat.OnPreferenceDisplayDialogCallback {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Only on first creation; after recreation the fragment manager restores the MAIN fragment
        // itself.
        if (savedInstance == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(android.R.id.content, new MainSettingsFragment(), "MAIN");
            ft.commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(
            PreferenceFragmentCompat caller,
            Preference pref)
    {
        Intrinsics.e(caller, "caller");
        Intrinsics.e(pref, "pref");
        boolean result = false;

        String name = pref.getFragment();
        // True only when the name is non-null and w4.d.f(name) is false; otherwise nothing is
        // opened and false is returned.
        if ((name != null && !w4.d.f(name) ? 0 : 1) == 0) {
            result = true;
            String m = pref.getFragment();
            Fragment fragment;
            // The string PalettesFragment gets a new PalettesFragment directly; any other name
            // goes to the FragmentFactory, which instantiates it as a class name through this
            // activity's class loader.
            if (m != null && m.equals("PalettesFragment")) {
                fragment = new PalettesFragment();
            } else {
                fragment = this.getSupportFragmentManager().getFragmentFactory().instantiate(this.getClassLoader(), name);
            }
            Intrinsics.d(fragment, "when (pref.fragment) {\n \u2026ssLoader, name)\n        }");

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.replace(android.R.id.content, fragment);
            if (!ft.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Adding to the back stack lets Back, or popBackStack in PalettesFragment, return to
            // the calling screen.
            ft.addToBackStack(null);
            ft.commit();
        }

        return result;
    }

    @Override
    public boolean onPreferenceDisplayDialog(PreferenceFragmentCompat caller, Preference pref) {
        Intrinsics.e(caller, "caller");
        Intrinsics.e(pref, "pref");
        return CovePrefs.onPreferenceDisplayDialog(caller, pref);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is finishing, not on every pause, is a backup requested.
        if (isFinishing()) {
            BackupManager bm = new BackupManager(this);
            bm.dataChanged();
        }
    }
}
