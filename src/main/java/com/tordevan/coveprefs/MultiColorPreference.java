package com.tordevan.coveprefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.tordevan.coveprefs.utils.MultiColor;

/**
 * A dialog preference holding a MultiColor as its preference value. The attribute allowNone picks
 * the optional definition, whose first type turns the colour off.
 */
public class MultiColorPreference extends DialogPreference {

    public final MultiColor value;

    public MultiColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiColorPreference);
        boolean allowNone = a.getBoolean(R.styleable.MultiColorPreference_allowNone, false);
        a.recycle();
        value = new MultiColor(allowNone
                ? new MultiColor.Definition(context, R.array.multicolor_definition_with_none, R.string.noColorSelected)
                : new MultiColor.Definition(context, R.array.multicolor_definition));
        setDialogLayoutResource(R.layout.multicolor_dialog);
    }

    /** Re-reads the stored value, which the palettes screen may have written behind its back. */
    public void loadPersistedValue() {
        value.set(getPersistedString(null));
        setSummary(value.definition.names[value.type]);
    }

    /** Stores the colour when the change listener accepts it. */
    public void setValue(MultiColor multiColor) {
        String preferenceValue = multiColor.toPreferenceValue();
        if (callChangeListener(preferenceValue)) {
            persistString(preferenceValue);
            loadPersistedValue();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        String preferenceValue = getPersistedString((String) defaultValue);
        if (preferenceValue != null) persistString(preferenceValue);
        loadPersistedValue();
    }
}
