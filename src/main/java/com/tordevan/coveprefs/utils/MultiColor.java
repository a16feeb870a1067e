package com.tordevan.coveprefs.utils;

import android.content.Context;
import android.graphics.Color;

import java.util.Arrays;

/**
 * A colour setting: a type from its definition plus the colours that type uses (two are kept, so a
 * change of type keeps the second). Stored as a preference value such as "1:#FF102030,#FF405060",
 * the type index, a colon and the colours separated by commas. Equality is identity: the settings
 * applicator keys a map by four settings that start out alike.
 */
public final class MultiColor {

    public static final int COLORS = 2;

    public final Definition definition;
    public int type;
    public final int[] values = new int[COLORS];

    /** Type 0 in black: static for a required definition, none for an optional one. */
    public MultiColor(Definition definition) {
        this(definition, 0, Color.BLACK);
    }

    /** Missing colours repeat the last one given. */
    public MultiColor(Definition definition, int type, int... colors) {
        this.definition = definition;
        this.type = type;
        for (int i = 0; i < COLORS; i++) {
            values[i] = colors.length == 0 ? Color.BLACK : colors[Math.min(i, colors.length - 1)];
        }
    }

    /** @throws IllegalArgumentException when the text is blank or not a preference value */
    public MultiColor(Definition definition, String preferenceValue) {
        this(definition);
        if (preferenceValue == null || preferenceValue.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank MultiColor value");
        }
        set(preferenceValue);
    }

    /** A blank value (an absent key) keeps the current colour. */
    public void set(String preferenceValue) {
        if (preferenceValue == null || preferenceValue.trim().isEmpty()) return;
        int newType;
        int[] parsed;
        try {
            String[] parts = preferenceValue.trim().split(":", 2);
            String[] colors = parts[1].split(",");
            newType = Integer.parseInt(parts[0].trim());
            parsed = new int[Math.min(colors.length, COLORS)];
            for (int i = 0; i < parsed.length; i++) parsed[i] = Color.parseColor(colors[i].trim());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unreadable MultiColor value: " + preferenceValue, e);
        }
        if (newType < 0 || newType >= definition.names.length) {
            throw new IllegalArgumentException("No type " + newType + " in " + definition);
        }
        type = newType;
        for (int i = 0; i < COLORS; i++) values[i] = parsed[Math.min(i, parsed.length - 1)];
    }

    /** An optional colour set to none. */
    public boolean isDisabled() {
        return definition.hasNone && type == 0;
    }

    public String toPreferenceValue() {
        StringBuilder sb = new StringBuilder().append(type).append(':');
        for (int i = 0; i < COLORS; i++) {
            sb.append(i == 0 ? "" : ",").append(String.format("#%08X", values[i]));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "MultiColor(" + toPreferenceValue() + ")";
    }

    /**
     * The type names of a colour setting, from a string array: static, gradient, charge dependent.
     * An optional setting puts a "none" entry before them, which shifts every type by one.
     */
    public static final class Definition {

        public final String[] names;
        public final boolean hasNone;

        public Definition(Context context, int arrayRes) {
            this(context.getResources().getStringArray(arrayRes), null);
        }

        public Definition(Context context, int arrayRes, int noneTextRes) {
            this(context.getResources().getStringArray(arrayRes), context.getString(noneTextRes));
        }

        private Definition(String[] types, String none) {
            hasNone = none != null;
            names = new String[types.length + (hasNone ? 1 : 0)];
            if (hasNone) names[0] = none;
            System.arraycopy(types, 0, names, hasNone ? 1 : 0, types.length);
        }

        /** The type whose colour does not change. */
        public int staticType() {
            return hasNone ? 1 : 0;
        }

        /** Colours the type uses: none 0, static 1, gradient and charge dependent 2. */
        public int colorCount(int type) {
            int shifted = type - staticType();
            return shifted < 0 ? 0 : shifted == 0 ? 1 : COLORS;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Definition && hasNone == ((Definition) other).hasNone
                    && Arrays.equals(names, ((Definition) other).names);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(names);
        }

        @Override
        public String toString() {
            return "Definition" + Arrays.toString(names);
        }
    }
}
