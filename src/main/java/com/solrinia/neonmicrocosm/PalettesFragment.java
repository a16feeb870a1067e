/*
 * Shows the palette list and lets the user apply or delete palettes, with a save button shown only
 * to premium users. The PaletteViewModel is created lazily from this fragment's own store and
 * factory; its paletteList object goes to the adapter, and LiveData observers keep the rows in
 * step with removals and insertions. Choosing a palette writes its four colors to the default
 * preferences and pops the back stack, while deleting one updates the model's lists before
 * storage. The activity title is swapped while the fragment is started.
 */
package com.solrinia.neonmicrocosm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingRepository;

import com.solrinia.neonmicrocosmfree.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.PalettesBinding;

import timber.log.Timber;

import i2.l_2;

import java.util.ArrayList;
import java.util.Objects;

import q4.Intrinsics;
import q4.Reflection;

import app.settings.ColorPalette;
import app.settings.PaletteActionListener;
import app.settings.PaletteAdapter;
import app.settings.PaletteObserver;
import app.settings.PaletteStore;
import app.settings.PaletteViewModel;
import app.settings.SavePaletteClickListener;

import kotlin.reflect.KClass;

import util.BillingExtensions;

public final class PalettesFragment extends Fragment {
    public static final int defaultPosition;
    public final ViewModelLazy viewModel;
    public PaletteActionListener itemListener;
    public CharSequence savedTitle;

    /**
     * Nothing is resolved here: ViewModelLazy calls the store and factory producers only when
     * getViewModel first reads the value, using this fragment as owner for both.
     */
    public PalettesFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        KClass viewModelClass = Reflection.a(PaletteViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(fragmentProvider);
        ViewModelFactoryProvider viewModelFactoryProducer = new ViewModelFactoryProvider(fragmentProvider, this);
        viewModel = new ViewModelLazy(viewModelClass, viewModelStoreProvider, viewModelFactoryProducer);
        itemListener = new PaletteActionListener() {

            @Override
            public void onPaletteDeleted(ColorPalette palette) {
                PalettesFragment fragment = PalettesFragment.this;
                int position = PalettesFragment.defaultPosition;
                PaletteViewModel model = fragment.getViewModel();
                Objects.requireNonNull(model);
                // Built-in palettes throw instead of being deleted, so delete must only be offered
                // on custom ones.
                if (!palette.isCustom) {
                    throw new IllegalStateException(("Cannot delete built-in palette: " + palette).toString());
                }
                // A palette missing from savedPalettes is only logged. Nothing else changes and
                // nothing is deleted from storage.
                if (!model.savedPalettes.remove(palette)) {
                    Timber.e("Palette is not in list");
                } else {
                    // The index is read before removal so removedIndex gets the row's old
                    // position, e.g. 2 for the third item; it is -1 when the palette is in
                    // savedPalettes but not in paletteList.
                    int index = model.paletteList.indexOf(palette);
                    model.paletteList.remove(palette);
                    model.removedIndex.setValue(index);
                    Application application = model.getApplication();
                    Intrinsics.d(application, "getApplication()");
                    // Storage is updated only after the in-memory lists and the event. The palette
                    // is kept as lastDeleted.
                    PaletteStore.deletePalette(application, palette.index);
                    model.lastDeleted = palette;
                }
            }

            @Override
            public void onPaletteSelected(ColorPalette colorPalette) {
                Context context = getContext();
                if (context == null) return;

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.d(prefs, "getDefaultSharedPreferences(ctx)");
                SharedPreferences.Editor editor = prefs.edit();
                Intrinsics.d(editor, "editor");
                editor.putString(context.getString(R.string.key_bgColor), colorPalette.bgColor.toPreferenceValue());
                editor.putString(context.getString(R.string.key_primaryColor), colorPalette.primaryColor.toPreferenceValue());
                editor.putString(context.getString(R.string.key_secondaryColor), colorPalette.secondaryColor.toPreferenceValue());
                editor.putString(context.getString(R.string.key_tertiaryColor), colorPalette.tertiaryColor.toPreferenceValue());
                editor.apply();

                FragmentActivity host = getActivity();
                if (host != null) {
                    FragmentManager fm = host.getSupportFragmentManager();
                    if (fm != null) {
                        // Returns to the screen below, which PrefsActivity pushed with
                        // addToBackStack when it opened this fragment.
                        fm.popBackStack();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.d(context, "requireContext()");
        // Premium state picks the adapter mode and whether the save button is shown.
        final boolean isPremium = l_2.d(
            BillingExtensions.premiumState(BillingRepository.instance, context));
        PreferenceManager.getDefaultSharedPreferences(requireContext());
        final ArrayList<ColorPalette> paletteList = getViewModel().paletteList;

        final PaletteAdapter adapter = new PaletteAdapter(paletteList, isPremium, itemListener);

        View inflate = getLayoutInflater().inflate(R.layout.fragment_palette_list, container, false);
        // id tracks the view being looked up, so if list is found but saveButton is not, the
        // exception names saveButton.
        int id = R.id.list;
        RecyclerView list2 = inflate.findViewById(R.id.list);

        if (list2 != null) {
            id = R.id.saveButton;
            FloatingActionButton saveButton = inflate.findViewById(R.id.saveButton);
            if (saveButton != null) {
                final PalettesBinding binding = new PalettesBinding((CoordinatorLayout) inflate, (CoordinatorLayout) inflate, list2, saveButton);
                RecyclerView recyclerView = list2;
                recyclerView.getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
                // The observers are bound to the view lifecycle, so they stop when this binding is
                // destroyed. The last argument, 0 or 1, tells the removed-index observer from the
                // inserted-index observer.
                getViewModel().removedIndexLive.observe(getViewLifecycleOwner(), new PaletteObserver(adapter, binding, PalettesFragment.this, 0));
                getViewModel().insertedIndexLive.observe(getViewLifecycleOwner(), new PaletteObserver(adapter, binding, PalettesFragment.this, 1));

                FloatingActionButton saveButtonView = (FloatingActionButton) binding.saveButton;
                Intrinsics.d(saveButtonView, "binding.saveButton");
                // Non-premium users get the button removed with GONE, so it takes no layout space.
                saveButtonView.setVisibility(!isPremium ? View.GONE : View.VISIBLE);
                ((FloatingActionButton) binding.saveButton).setOnClickListener(new SavePaletteClickListener(this, binding));
                CoordinatorLayout root = (CoordinatorLayout) binding.rootView;
                Intrinsics.d(root, "binding.root");
                return root;
            }
        }
        // Reached when either required view is missing; the message ends with that view's resource
        // name.
        String id2 = "Missing required view with ID: ";
        String resourceName = inflate.getResources().getResourceName(id);
        id2 = id2 + resourceName;
        throw new NullPointerException(id2);
    }

    /**
     * The first call creates the model, or fetches the one already in this fragment's store, which
     * survives configuration changes; later calls return the same instance.
     */
    public final PaletteViewModel getViewModel() {
        return (PaletteViewModel) viewModel.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();

        Activity activity = getActivity();
        if (activity != null) {
            CharSequence title = activity.getTitle();
            if (title != null) savedTitle = title;
        }

        Activity activity2 = getActivity();
        if (activity2 != null) activity2.setTitle(getString(R.string.apply_theme));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (savedTitle == null) return;
        Activity activity = getActivity();
        if (activity != null)  activity.setTitle(savedTitle);
    }

    static {
        defaultPosition = 0;
    }
}
