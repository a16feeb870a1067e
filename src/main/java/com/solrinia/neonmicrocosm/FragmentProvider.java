/*
 * Wraps a fragment so that each d() call returns it; PalettesFragment passes this as the owner
 * producer for its view model.
 */
package com.solrinia.neonmicrocosm;

import androidx.fragment.app.Fragment;

import p4.a_2;

import q4.j_2;

public final class FragmentProvider extends j_2 implements a_2 {
    private final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment;
    }
}
