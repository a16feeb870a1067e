package com.tordevan.coveprefs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tordevan.coveprefs.utils.MultiColor;

import app.ui.radio.TintedRadioButton;

/**
 * Dialogs for the preferences of this library, shown from a PreferenceFragmentCompat's
 * OnPreferenceDisplayDialogCallback.
 */
public final class CovePrefs {

    private CovePrefs() {
    }

    /**
     * Shows the dialog of a MultiColorPreference: one radio button per type, one text field per
     * colour the checked type uses (#RRGGBB or #AARRGGBB). OK stores the colour; a field that does
     * not hold a colour keeps the one it had.
     *
     * @return true when the dialog was shown, false for any other preference
     */
    public static boolean onPreferenceDisplayDialog(PreferenceFragmentCompat caller, Preference pref) {
        if (!(pref instanceof MultiColorPreference)) return false;
        final MultiColorPreference preference = (MultiColorPreference) pref;
        final MultiColor current = preference.value;
        final MultiColor.Definition definition = current.definition;
        View view = LayoutInflater.from(caller.requireContext()).inflate(preference.getDialogLayoutResource(), null);
        final RadioGroup group = view.findViewById(R.id.multiColorType);
        final EditText[] fields = {view.findViewById(R.id.multiColorFirst), view.findViewById(R.id.multiColorSecond)};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(String.format("#%08X", current.values[i]));
        }
        // A radio button's id is its type + 1.
        group.setOnCheckedChangeListener((radioGroup, id) -> {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setVisibility(i < definition.colorCount(id - 1) ? View.VISIBLE : View.GONE);
            }
        });
        for (int type = 0; type < definition.names.length; type++) {
            TintedRadioButton button = new TintedRadioButton(group.getContext(), null);
            button.setId(type + 1);
            button.setText(definition.names[type]);
            group.addView(button);
        }
        group.check(current.type + 1);
        new AlertDialog.Builder(caller.requireContext())
                .setTitle(preference.getDialogTitle())
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int[] colors = new int[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        try {
                            colors[i] = Color.parseColor(fields[i].getText().toString().trim());
                        } catch (RuntimeException e) {
                            colors[i] = current.values[i];
                        }
                    }
                    preference.setValue(new MultiColor(definition, group.getCheckedRadioButtonId() - 1, colors));
                })
                .show();
        return true;
    }
}
