/*
 * Points the base info screen at LWService as its service and adds no setup of its own in onInit.
 */
package com.solrinia.neonmicrocosm;

import android.app.Service;

import core.BaseInfoActivity;

public final class InfoActivity extends BaseInfoActivity {
    @Override
    public void onInit() {
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return LWService.class;
    }
}
