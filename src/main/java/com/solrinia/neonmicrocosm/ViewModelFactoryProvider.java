/*
 * Supplies the view-model factory for ViewModelLazy, taken from the owner when it can give one and
 * from the fragment otherwise.
 */
package com.solrinia.neonmicrocosm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import p4.a_2;

import q4.Intrinsics;
import q4.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    private final a_2 ownerProducer;
    private final Fragment fragment;

    public ViewModelFactoryProvider(a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        Object o = ownerProducer.d();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if ((o instanceof HasDefaultViewModelProviderFactory)) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) o;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.d(defaultViewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
