package com.solrinia.neonmicrocosm;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import p4.a_2;

import q4.Intrinsics;
import q4.j_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    private final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        // The owner is fetched on every call. It must implement j0_2, otherwise the cast throws.
        i0_2 viewModelStore = ((j0_2) ownerProducer.d()).getViewModelStore();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
