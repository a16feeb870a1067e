package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import q4.i_2;

/**
 * Live data that saves its value in the device's SharedPreferences whenever the value is updated.
 *
 * @param context Context, used to get SharedPreferences
 * @param key Key of SharedPreferences object to store the value
 */
public final class PersistedIntLiveData extends MutableLiveData<Integer> {
    public final String key;
    public final SharedPreferences preferences;

    public PersistedIntLiveData(Context context, String key) {
        super();
        i_2.e(context, "context");
        i_2.e(key, "key");
        this.key = key;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Starts from the saved value, or 0 when the key is absent. setValue() stores it at once,
        // so the key exists after construction.
        Integer saveValue = preferences.getInt(key, 0);
        setValue(saveValue);
    }

    public final Integer currentValue() {
        Object value = getValue();
        // Both the unset sentinel and null read as 0.
        if (value == null)
            value = null;
        return (Integer) value != null ? (Integer) value : 0;
    }

    @Override
    public final void setValue(Integer value) {
        super.setValue(value);
        // A null value still reaches observers but leaves the stored int unchanged.
        if (value != null) {
            SharedPreferences.Editor saveEditor = preferences.edit();
            saveEditor.putInt(key, value);
            // apply() writes asynchronously and reports no failure.
            saveEditor.apply();
        }
    }
}
