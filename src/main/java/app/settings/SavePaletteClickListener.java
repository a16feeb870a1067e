/*
 * Saves the current palette when the save button is clicked, then hides the button. It picks a
 * free slot index starting from the highest stored index and reads that slot's palette from the
 * default shared preferences. It stores the palette through PaletteStore, appends it to both view
 * model lists and posts its position. It then disables the button and fades and shrinks it over
 * 250 ms, with FabHideListener removing it from layout at the end. Over the same 250 ms it
 * animates the list's bottom padding to zero.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinia.neonmicrocosm.PalettesFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import databinding.PalettesBinding;

public final class SavePaletteClickListener implements View.OnClickListener {
    public final PalettesFragment fragment;
    public final PalettesBinding binding;

    @Override
    public final void onClick(View view) {
        PalettesFragment palettesFragment = this.fragment;
        PalettesBinding binding = this.binding;
        PaletteViewModel viewModel = palettesFragment.getViewModel();
        Application application = viewModel.getApplication();
        List<Integer> loadSavedIndices = PaletteStore.loadSavedIndices(application);
        // Start from the highest saved index and take the first free one
        Iterator<Integer> it = loadSavedIndices.iterator();
        Integer next;
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            while (it.hasNext()) {
                Integer next2 = it.next();
                if (next.compareTo(next2) < 0) {
                    next = next2;
                }
            }
        }
        Integer num = next;
        // With saved indices [1, 4, 2] the maximum is 4, which is taken, so the loop below moves
        // to 5. With no saved indices it starts at 1, which is free.
        int intValue = num != null ? num.intValue() : 1;
        while (loadSavedIndices.contains(Integer.valueOf(intValue))) {
            intValue++;
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        // A null result only logs an error and leaves the lists untouched; the button is hidden in
        // either case.
        ColorPalette readPalette = PaletteStore.readPalette(defaultSharedPreferences, application, intValue);
        if (readPalette != null) {
            PaletteStore.savePalette(application, readPalette);
        }
        if (readPalette == null) {
            Timber.e("Failed to save palette.");
        } else {
            viewModel.savedPalettes.add(readPalette);
            viewModel.paletteList.add(readPalette);
            viewModel.insertedIndex.setValue(viewModel.paletteList.indexOf(readPalette));
        }
        ((FloatingActionButton) binding.saveButton).setClickable(false);
        ViewPropertyAnimator duration = ((FloatingActionButton) binding.saveButton).animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f).setDuration(250L);
        ViewPropertyAnimator viewPropertyAnimator = duration;
        viewPropertyAnimator.setListener(new FabHideListener(binding));
        ValueAnimator duration2 = ValueAnimator.ofInt(new int[]{((RecyclerView) binding.recyclerView).getPaddingBottom(), 0}).setDuration(250L);
        duration2.start();
        duration2.addUpdateListener(new PaletteAnimatorListener(binding));
    }

    public SavePaletteClickListener(PalettesFragment fragment, PalettesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
