/*
 * Stores custom color palettes in Android SharedPreferences and defines the built-in palette
 * table. savePalette writes a palette's four colors to its own file and then adds its index to the
 * saved list; deletePalette removes or empties that file and drops the index. Both read the list
 * with loadSavedIndices and write the whole list back with storeIndices. loadPaletteMap opens one
 * preferences object per saved index, and readPalette turns such an object into a ColorPalette or
 * null.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.tordevan.coveprefs.utils.MultiColor;
import com.solrinia.neonmicrocosm.MainApplication;
import com.solrinia.neonmicrocosmfree.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each custom palette has its own preferences file, named "ccSP" plus the palette index. The list
 * of saved indices is kept under "palettesSaved" in the default shared preferences.
 */
public final class PaletteStore {

    /**
     * Ten entries: the first two non-premium, the other eight premium, each color written as a
     * long and narrowed to int by BuiltInPalette.
     */
    public static final BuiltInPalette[] BUILT_IN_PALETTES = {
            new BuiltInPalette(false, 4278389161L, 4278212792L, 4278208942L, 4279794175L),
            new BuiltInPalette(false, 4278988382L, 4280102846L, 4280044982L, 4280754873L),
            new BuiltInPalette(true, 4284353805L, 4290458933L, 4288426041L, 4289344585L),
            new BuiltInPalette(true, 4288413696L, 4290649373L, 4290125098L, 4290323262L),
            new BuiltInPalette(true, 4283262029L, 4287085950L, 4287278212L, 4287999633L),
            new BuiltInPalette(true, 4280382241L, 4283809348L, 4284924495L, 4280326936L),
            new BuiltInPalette(true, 4278925204L, 4284377012L, 4285113791L, 4286795935L),
            new BuiltInPalette(true, 4283436558L, 4294216718L, 4292875541L, 4292307474L),
            new BuiltInPalette(true, 4283585106L, 4294967295L, 4288124823L, 4281545523L),
            new BuiltInPalette(true, 4285071543L, 4279948526L, 4292842979L, 4294958339L)
    };

    /**
     * Replaces the whole saved-index string; the separator passed to i4.f_2.g must stay the single
     * space that loadSavedIndices splits on. apply() updates the in-memory preferences at once, so
     * an immediate loadSavedIndices already sees the new list.
     */
    public static final void storeIndices(Iterable iterable, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("palettesSaved", i4.f_2.g(iterable, " "));
        edit.apply();
    }

    /**
     * Reads from whatever preferences object the caller passes, such as a value from
     * loadPaletteMap; background and primary use the required definition, secondary and tertiary
     * the optional one.
     */
    public static final ColorPalette readPalette(SharedPreferences sharedPreferences, Context context, int index) {
        MultiColor.Definition requiredDefinition;
        MultiColor.Definition requiredDefinition2;
        MultiColor.Definition optionalDefinition;
        String tertiaryValue;
        MultiColor.Definition optionalDefinition2;
        try {
            requiredDefinition = MainApplication.definitions.getRequiredDefinition();
            String bgValue = sharedPreferences.getString(context.getString(R.string.key_bgColor), "");
            Intrinsics.checkNotNull(bgValue);
            MultiColor bgColor = new MultiColor(requiredDefinition, bgValue);
            requiredDefinition2 = MainApplication.definitions.getRequiredDefinition();
            String primaryValue = sharedPreferences.getString(context.getString(R.string.key_primaryColor), "");
            Intrinsics.checkNotNull(primaryValue);
            MultiColor primaryColor = new MultiColor(requiredDefinition2, primaryValue);
            optionalDefinition = MainApplication.definitions.getOptionalDefinition();
            String secondaryValue = sharedPreferences.getString(context.getString(R.string.key_secondaryColor), "");
            Intrinsics.checkNotNull(secondaryValue);
            MultiColor secondaryColor = new MultiColor(optionalDefinition, secondaryValue);
            optionalDefinition2 = MainApplication.definitions.getOptionalDefinition();
            tertiaryValue = sharedPreferences.getString(context.getString(R.string.key_tertiaryColor), "");
            Intrinsics.checkNotNull(tertiaryValue);
            return new ColorPalette(true, true, index, bgColor, primaryColor, secondaryColor, new MultiColor(optionalDefinition2, tertiaryValue));
        } catch (Exception e) {
            return null;
        }
    }

    public static final void savePalette(Context context, ColorPalette colorPalette) {
        // Mode 0 is Context.MODE_PRIVATE; saving with an index already in use overwrites that
        // palette's colors in the same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ccSP" + colorPalette.index, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ex, Context.MODE_PRIVATE)");
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(context.getString(R.string.key_bgColor), colorPalette.bgColor.toPreferenceValue());
        edit.putString(context.getString(R.string.key_primaryColor), colorPalette.primaryColor.toPreferenceValue());
        edit.putString(context.getString(R.string.key_secondaryColor), colorPalette.secondaryColor.toPreferenceValue());
        edit.putString(context.getString(R.string.key_tertiaryColor), colorPalette.tertiaryColor.toPreferenceValue());
        edit.apply();
        List savedIndices = loadSavedIndices(context);
        // The LinkedHashSet drops duplicates while keeping first-seen order, and adding an index
        // already present leaves its place unchanged: saved [3, 1] plus 5 gives [3, 1, 5], plus 1
        // stays [3, 1].
        Set linkedHashSet = new LinkedHashSet(savedIndices);
        linkedHashSet.add(Integer.valueOf(colorPalette.index));
        storeIndices(linkedHashSet, context);
    }

    public static final void deletePalette(Context context, int index) {
        // From Android N (API 24) the file is deleted; on older versions every key is cleared and
        // the file itself stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences("ccSP" + index);
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ccSP" + index, 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ex, Context.MODE_PRIVATE)");
            android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.clear();
            edit.apply();
        }
        Iterable iterable = loadSavedIndices(context);
        ArrayList arrayList = new ArrayList();
        // Every occurrence of the index is removed, and the list is rewritten even when nothing
        // matched: [3, 1, 3] minus 3 leaves [1].
        for (Object next : iterable) {
            if (((Number) next).intValue() != index) {
                arrayList.add(next);
            }
        }
        storeIndices(arrayList, context);
    }

    public static final Map loadPaletteMap(Context context) {
        // A null context throws here, before the try, so it never reaches the fallback return.
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Iterable loadSavedIndices = loadSavedIndices(context);
            ArrayList arrayList = new ArrayList(i4.c.e(loadSavedIndices));
            for (Number number : (Iterable<Number>) loadSavedIndices) {
                int intValue = number.intValue();
                StringBuilder sb = new StringBuilder();
                sb.append("ccSP");
                sb.append(intValue);
                // getSharedPreferences returns an object even for an index whose file has no data
                // yet, so no saved index is skipped.
                SharedPreferences sharedPreferences = context.getSharedPreferences(sb.toString(), 0);
                arrayList.add(new Pair(Integer.valueOf(intValue), sharedPreferences));
            }
            Map specifierPreferences = i4.l_2.n(arrayList);
            return specifierPreferences;
        } catch (Exception e) {
        }
        // Any exception inside the try leads here, to i4.i_2.c, instead of a partly built map.
        return i4.i_2.c;
    }

    public static final List loadSavedIndices(Context context) {
        List emptyIndices;
        // With no stored key, as before any palette is saved, i4.h_2.c is returned; otherwise any
        // part that is not a complete base-10 int, an empty part included, is silently dropped.
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("palettesSaved", null);
        if (string != null) {
            List parts = w4.f_2.o(string, new String[]{" "});
            ArrayList arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String text = (String) it.next();
                i2.l_2.a();
                Integer num = null;
                int length = text.length();
                if (length != 0) {
                    char first = text.charAt(0);
                    int start = 0;
                    boolean negative = false;
                    int limit = -Integer.MAX_VALUE;
                    boolean hasDigits = true;
                    // Only '+' and '-' are accepted below '0', as a leading sign, and a sign alone
                    // is rejected; other non-digits fail later when Character.digit returns -1.
                    if (first < '0') {
                        start = 1;
                        if (length == 1) {
                            hasDigits = false;
                        } else if (first == '-') {
                            negative = true;
                            limit = Integer.MIN_VALUE;
                        } else if (first != '+') {
                            hasDigits = false;
                        }
                    }
                    if (hasDigits) {
                        // The value is accumulated as a negative number so that Integer.MIN_VALUE fits
                        int result = 0;
                        int position = start;
                        while (position < length) {
                            int digit = Character.digit(text.charAt(position), 10);
                            // The two checks stop before result*10 or result-digit could pass
                            // limit: for "2147483648" result is -214748364 after nine digits,
                            // equal to limit/10, but -2147483640 is below limit+8 = -2147483639,
                            // so the loop breaks and the part is dropped, while "-2147483648" ends
                            // exactly at Integer.MIN_VALUE.
                            if (digit < 0 || result < limit / 10) {
                                break;
                            }
                            result *= 10;
                            if (result < limit + digit) {
                                break;
                            }
                            result -= digit;
                            position++;
                        }
                        // Only a part used up to its last character gives a number: "-12" runs 0,
                        // -1, -12 and is kept, while "12a" breaks at 'a' and is dropped.
                        // Character.digit also accepts non-ASCII decimal digits.
                        if (position == length) {
                            // result holds the value negated, so it is flipped back unless a minus
                            // sign was read: "+7" ends with result -7 and yields 7.
                            num = negative ? result : -result;
                        }
                    }
                }
                if (num != null) {
                    arrayList.add(num);
                }
            }
            return arrayList;
        }
        emptyIndices = i4.h_2.c;
        return emptyIndices;
    }

    /**
     * One entry of BUILT_IN_PALETTES; unlike ColorPalette it holds colors as ints and has no index
     * or custom flag.
     */
    public static final class BuiltInPalette {

        public final boolean isPremium;
        public final int bgColor;
        public final int primaryColor;
        public final int secondaryColor;
        public final int tertiaryColor;

        public BuiltInPalette(boolean isPremium, long bgColor, long primaryColor, long secondaryColor, long tertiaryColor) {
            this.isPremium = isPremium;
            // The (int) cast keeps the low 32 bits, so every value in BUILT_IN_PALETTES, all above
            // Integer.MAX_VALUE, is stored and printed by toString as a negative int.
            this.bgColor = (int) bgColor;
            this.primaryColor = (int) primaryColor;
            this.secondaryColor = (int) secondaryColor;
            this.tertiaryColor = (int) tertiaryColor;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BuiltInPalette(isPremium=");
            sb.append(this.isPremium);
            sb.append(", bgColor=");
            sb.append(this.bgColor);
            sb.append(", primaryColor=");
            sb.append(this.primaryColor);
            sb.append(", secondaryColor=");
            sb.append(this.secondaryColor);
            sb.append(", tertiaryColor=");
            sb.append(this.tertiaryColor);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            boolean premium = this.isPremium;
            if (premium) {
                premium = true;
            }
            int premiumHash = premium ? 1 : 0;
            // The flag counts as 1 or 0, and each color is added after multiplying by 31, with int
            // wraparound; a premium entry with all four colors 0 hashes to 31^4 = 923521.
            return (((((((premiumHash * 31) + this.bgColor) * 31) + this.primaryColor) * 31) + this.secondaryColor) * 31) + this.tertiaryColor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BuiltInPalette)) {
                return false;
            }
            BuiltInPalette otherPalette = (BuiltInPalette) obj;
            if (this.isPremium != otherPalette.isPremium || this.bgColor != otherPalette.bgColor || this.primaryColor != otherPalette.primaryColor || this.secondaryColor != otherPalette.secondaryColor || this.tertiaryColor != otherPalette.tertiaryColor) {
                return false;
            }
            return true;
        }
    }
}
