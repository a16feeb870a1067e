/*
 * Sends the collected error log by mail when a settings preference is clicked. The listener
 * reaches its activity through the settings fragment and stops if that activity is not a
 * PrefsActivity. Otherwise it builds a send intent with a fixed recipient, a subject from string
 * resources and the log messages as body, then shows a chooser titled from resources.
 */
package app.settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.solrinia.neonmicrocosm.PrefsActivity;
import com.solrinia.neonmicrocosmfree.R;

public final class EmailLogClickListener implements Preference.OnPreferenceClickListener {
    public final MainSettingsFragment settingsFragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) { sendShaderLog(preference); return true; }

    public final void sendShaderLog(Preference preference) {
        Fragment fragment = this.settingsFragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment or a different activity type gives null here, so the click does
        // nothing.
        PrefsActivity prefsActivity = activity instanceof PrefsActivity ? (PrefsActivity) activity : null;
        if (prefsActivity == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@studio.example"});
        intent.putExtra("android.intent.extra.SUBJECT", prefsActivity.getString(R.string.shaderLog));
        // The collected log lines become the mail body
        intent.putExtra("android.intent.extra.TEXT", i4.f_2.g(ErrorLog.messages, "\n"));
        prefsActivity.startActivity(Intent.createChooser(intent, prefsActivity.getString(R.string.sendBadShaderLog)));
    }

    public EmailLogClickListener(MainSettingsFragment mainSettingsFragment) {
        this.settingsFragment = mainSettingsFragment;
    }
}
