/*
 * Builds the rendering objects in a() and stores them on the k_2 held in c rather than on the
 * service itself. It uses the same b_2 settings and WallpaperController chain as Daydream and then
 * points l_2's static fields at these objects.
 */
package com.solrinia.neonmicrocosm;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import core.WallpaperController;

import i2.l_2;

import java.util.Objects;

import n1.b_2;
import n1.j_2;
import n1.k_2;
import n1.m_2;
import n1.s_2;
import n1.u;

import app.settings.ShaderMenuListener;
import app.settings.SettingsApplicator;
import app.settings.WallpaperScreen;

public final class LWService extends m_2 {
    @Override
    public void a() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        b_2 config = new b_2();
        config.e = false;
        config.f = false;
        config.g = true;
        config.a = 8;
        config.b = 8;
        config.c = 8;
        config.d = 8;
        SettingsApplicator applicator = new SettingsApplicator(this);
        WallpaperScreen screen = new WallpaperScreen(applicator);
        WallpaperController prefsHelper = new WallpaperController(
            screen,
            this,
            sharedPreferences,
            new ShaderMenuListener(this)
        );
        k_2 engine = c;
        // c must be set before a() runs; if it is null this throws before anything is built.
        Objects.requireNonNull(engine);
        engine.n = new l_2();
        engine.d = new j_2(
            engine,
            config,
            config.h != null ? config.h : new o1.a_2()
        );
        // engine.d.a is passed in, so the j_2 has to exist first.
        engine.e = new u(
            engine,
            engine.c,
            engine.d.a,
            config
        );
        engine.f = new s_2(engine.c, config);
        engine.c.getFilesDir();
        engine.g = new n1.t_2(
            engine.c.getAssets(),
            engine.c
        );
        new h2.b_2();
        engine.h = prefsHelper;
        ClipboardManager systemService = (ClipboardManager) engine.c.getSystemService("clipboard");
        // These are the same statics Daydream fills, so whichever setup runs last decides what
        // they refer to.
        l_2.a = engine;
        l_2.d = engine.e;
        l_2.c = engine.f;
        l_2.e = engine.g;
        l_2.b = engine.d;
    }
}
