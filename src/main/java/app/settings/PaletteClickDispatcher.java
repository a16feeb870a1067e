/*
 * Routes clicks on the palette screen by an integer type fixed at construction. Types 0 and 1
 * treat the target as a PaletteAdapter and pass the clicked view's ColorPalette tag to the
 * adapter's listener as a selection or a deletion. A view without a palette tag, or an adapter
 * with no listener, makes the click do nothing. Any other type treats the target as a
 * PalettesFragment and undoes the last deletion held in its view model.
 */
package app.settings;

import android.app.Application;
import android.view.View;

import com.solrinia.neonmicrocosm.PalettesFragment;

import timber.log.Timber;

public final class PaletteClickDispatcher implements View.OnClickListener {
    /**
     * Decides both the branch taken and the class that target must have; a mismatched target
     * throws ClassCastException when clicked.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaletteAdapter paletteAdapter = (PaletteAdapter) this.target;
                Object tag = view.getTag();
                ColorPalette palette = tag instanceof ColorPalette ? (ColorPalette) tag : null;
                if (palette != null) {
                    PaletteActionListener listener = paletteAdapter.listener;
                    if (listener != null) {
                        listener.onPaletteSelected(palette);
                    }
                }
                break;
            case 1:
                PaletteAdapter paletteAdapter2 = (PaletteAdapter) this.target;
                Object tag2 = view.getTag();
                ColorPalette palette2 = tag2 instanceof ColorPalette ? (ColorPalette) tag2 : null;
                if (palette2 != null) {
                    PaletteActionListener listener2 = paletteAdapter2.listener;
                    if (listener2 != null) {
                        listener2.onPaletteDeleted(palette2);
                    }
                }
                break;
            default:
                PalettesFragment palettesFragment = (PalettesFragment) this.target;
                PaletteViewModel viewModel = palettesFragment.getViewModel();
                ColorPalette selected = viewModel.lastDeleted;
                // Undo restores viewModel.lastDeleted; when that is null it only reports the
                // failure.
                if (selected == null) {
                    Timber.e("Tried to undo delete palette when none is available to undo.");
                    break;
                } else {
                    // PaletteStore writes through the view model's Application rather than through
                    // the clicked view.
                    Application application = viewModel.getApplication();
                    // Stored before it is put back in both lists. indexOf finds the first equal
                    // entry, so the inserted index points there.
                    PaletteStore.savePalette(application, selected);
                    // The palette is appended to both lists, so it comes back at the end rather
                    // than at its old position.
                    viewModel.savedPalettes.add(selected);
                    viewModel.paletteList.add(selected);
                    viewModel.insertedIndex.setValue(viewModel.paletteList.indexOf(selected));
                    break;
                }
        }
    }

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public PaletteClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
