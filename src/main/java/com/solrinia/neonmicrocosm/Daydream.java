/*
 * Builds and wires the rendering objects when the window attaches, then shows c.a as the whole
 * content with touch input turned off. The b_2 settings and the WallpaperController chain match
 * LWService.a, and both publish their objects through the same static fields of l_2.
 */
package com.solrinia.neonmicrocosm;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.preference.PreferenceManager;

import core.WallpaperController;

import i2.f_2;
import i2.l_2;

import java.util.Objects;

import n1.b_2;
import n1.e_2;
import n1.i_2;
import n1.s_2;
import n1.u;

import o1.a_2;

import app.settings.ShaderMenuListener;
import app.settings.SettingsApplicator;
import app.settings.WallpaperScreen;

public final class Daydream extends e_2 {
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setInteractive(false);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only g is set true and a to d are all 8; LWService.a sets the same values, so a change
        // must be made in both places to keep them alike.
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
        WallpaperController controller = new WallpaperController(
            screen,
            this,
            sharedPreferences,
            new ShaderMenuListener(this)
        );
        n = new l_2();
        c = new i_2(this, config, config.h != null ? config.h : new a_2(), true);
        // d takes c.a, so c must be constructed first.
        d = new u(this, this, c.a, config);
        e = new s_2(this, config);
        getFilesDir();
        f = new n1.t_2(getAssets(), this);
        g = new f_2(this, config);
        this.h = controller;

        new Handler();
        ClipboardManager systemService = (ClipboardManager) getSystemService("clipboard");
        n1.d listener = new n1.d(this);
        synchronized (l) {
            l.a(listener);
        }
        // l_2's statics are assigned only after every object exists; LWService.a writes the same
        // fields, so whichever setup runs last decides what they hold.
        l_2.a = this;
        l_2.d = d;
        l_2.c = e;
        l_2.e = f;
        l_2.b = c;
        setFullscreen(true);
        // -1 is MATCH_PARENT for width and height, so c.a fills the window.
        setContentView(c.a,
                new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL));
        if (getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
            Objects.requireNonNull(d);
        }
    }
}
