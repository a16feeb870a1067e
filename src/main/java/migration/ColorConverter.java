package migration;

import android.graphics.Color;

import com.tordevan.coveprefs.utils.MultiColor;

/**
 * Turns a colour stored by an older version (a colour int in decimal, or #RRGGBB / #AARRGGBB)
 * into a MultiColor preference value.
 */
public final class ColorConverter {

    private ColorConverter() {
    }

    /** @return the colour as a static MultiColor of the definition, or null when unreadable */
    public static String convert(String legacy, MultiColor.Definition definition) {
        if (legacy == null) return null;
        try {
            String text = legacy.trim();
            int color = text.startsWith("#") ? Color.parseColor(text) : Integer.parseInt(text);
            return new MultiColor(definition, definition.staticType(), color).toPreferenceValue();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
