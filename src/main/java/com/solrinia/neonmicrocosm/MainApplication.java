/*
 * On start-up, loads the two color definitions, migrates old color keys into the preferences that
 * f_2.h yields for the stored palettes, resets the rated flag for stores older than version 2, and
 * installs a log tree. Migration applies converted values to each theme file before deleting the
 * old keys. The definitions are static and stay null until onCreate runs.
 */
package com.solrinia.neonmicrocosm;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.tordevan.coveprefs.utils.MultiColor;
import com.solrinia.neonmicrocosmfree.R;

import i4.f_2;

import java.util.Iterator;

import timber.log.Timber;

import migration.ColorConverter;

import q4.Intrinsics;

import app.settings.PaletteStore;
import app.settings.Transformation;

public final class MainApplication extends Application {

    public static MultiColor.Definition requiredMultiColorDefinition;
    public static MultiColor.Definition optionalMultiColorDefinition;

    public static final DefinitionAccessor definitions = new DefinitionAccessor();

    public static final class LogTree extends Timber.DebugTree {

        /**
         * Under 4000 characters a message goes out whole; otherwise each line is written in pieces
         * of at most 4000 characters. Every piece is logged at ERROR level whatever priority was
         * passed.
         */
        @Override
        protected void log(int priority, final String tag, String message, Throwable t) {
            Intrinsics.e(message, "message");
            int logcatMaxSize = 4000;
            int msg_length = message.length();
            if (msg_length < logcatMaxSize) {
                Log.println(Log.ERROR, tag, message);
                return;
            }
            int offset = 0;
            // Example: 5000 characters with one newline at 100 prints 0-100, skips the newline,
            // then prints 101-4101 and 4101-5000; an empty line still prints one empty piece
            // because the inner loop is do-while.
            while (offset < msg_length) {
                int next_newline = message.indexOf('\n', offset);
                if (next_newline == -1) {
                    next_newline = msg_length;
                }
                do {
                    int end = Math.min(next_newline, offset + logcatMaxSize);
                    String part = message.substring(offset, end);
                    Log.println(Log.ERROR, tag, part);
                    offset = end;
                } while (offset < next_newline);
                offset++;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DefinitionAccessor accessor = definitions;
        requiredMultiColorDefinition = new MultiColor.Definition(this, R.array.multicolor_definition);
        optionalMultiColorDefinition = new MultiColor.Definition(this, R.array.multicolor_definition_with_none, R.string.noColorSelected);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String preferenceValue = prefs.getString("bgColor", "");
        // Migration runs only when the old bgColor key holds a value and w4.d.f(value) is false.
        if (preferenceValue != null && !w4.d.f(preferenceValue)) {
            // bg and primary colors convert with the required definition, secondary and tertiary
            // with the optional one.
            Transformation[] transformations = {
                    new Transformation("bgColor", R.string.key_bgColor, accessor.getRequiredDefinition()),
                    new Transformation("primaryColor", R.string.key_primaryColor, accessor.getRequiredDefinition()),
                    new Transformation("secondaryColor", R.string.key_secondaryColor, accessor.getOptionalDefinition()),
                    new Transformation("tertiaryColor", R.string.key_tertiaryColor, accessor.getOptionalDefinition())
            };

            for (Iterator iterator = f_2.h(PaletteStore.loadPaletteMap(this).values(), prefs).iterator(); iterator.hasNext();) {
                SharedPreferences themePrefs = (SharedPreferences) iterator.next();
                Intrinsics.d(themePrefs, "themePrefs");
                SharedPreferences.Editor themePrefsEditor = themePrefs.edit();
                Intrinsics.d(themePrefsEditor, "editor");
                for (Transformation transformation : transformations) {
                    String colorString = ColorConverter.convert(prefs.getString(transformation.getKey(), null), transformation.getDefinition());
                    // A null conversion leaves that key untouched in the theme preferences.
                    if (colorString != null) themePrefsEditor.putString(this.getString(transformation.getKeyId()), colorString);
                }
                themePrefsEditor.apply();
            }

            SharedPreferences.Editor prefsEditor = prefs.edit();
            Intrinsics.d(prefsEditor, "editor");

            // The old keys are removed only after every theme preferences file has had its edits
            // applied.
            for (Transformation transformation : transformations) {
                prefsEditor.remove(transformation.getKey());
            }
            prefsEditor.apply();
        }

        // A missing version reads as 2, so a fresh install keeps its rated flag and only stores
        // older than 2 reset it.
        if (prefs.getInt("com.solrinia.neonmicrocosmfree.PrefsActivity.prefsVersion", 2) < 2) {
            SharedPreferences.Editor prefs_edit = prefs.edit();
            Intrinsics.d(prefs_edit, "editor");
            prefs_edit.putBoolean(
                    getString(R.string.key_rated), false);
            prefs_edit.apply();
        }
        // The version is written as 2 on every start, so the reset above happens at most once.
        SharedPreferences.Editor prefs_edit = prefs.edit();
        Intrinsics.d(prefs_edit, "editor");
        prefs_edit.putInt("com.solrinia.neonmicrocosmfree.PrefsActivity.prefsVersion", 2);
        prefs_edit.apply();
        // With readAgain false, defaults are applied only if they were never applied before, and
        // existing values are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences_main, false);
        // Planted last, so nothing logged earlier in onCreate passes through LogTree.
        Timber.plant(new LogTree());
    }

    /**
     * Each getter returns the static definition or ends in an exception when it is still null, as
     * before onCreate.
     */
    public static final class DefinitionAccessor {

        public final MultiColor.Definition getOptionalDefinition() {
            MultiColor.Definition result = getOptionalMultiColorDefinition();
            if (result != null) {
                return result;
            }
            Intrinsics.h("optionalMultiColorDefinition");
            throw null;
        }

        public final MultiColor.Definition getRequiredDefinition()
        {
            MultiColor.Definition result = getRequiredMultiColorDefinition();
            if (result != null) {
                return result;
            }
            Intrinsics.h("requiredMultiColorDefinition");
            throw null;
        }
    }

    public static MultiColor.Definition getOptionalMultiColorDefinition() {
        return optionalMultiColorDefinition;
    }

    public static MultiColor.Definition getRequiredMultiColorDefinition() { return requiredMultiColorDefinition; }
}
