/*
 * Reacts to index values from the palette view model, with the branch chosen by type. Type 0 takes
 * a removed position, tells the adapter that one row went, and shows an indefinite snackbar whose
 * undo action is a type 2 PaletteClickDispatcher on the fragment. Any other type takes an inserted
 * position, tells the adapter that one row was added, and scrolls the list smoothly to its last
 * entry.
 */
package app.settings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinia.neonmicrocosm.PalettesFragment;
import com.solrinia.neonmicrocosmfree.R;
import com.google.android.material.snackbar.Snackbar;

import databinding.PalettesBinding;

public final class PaletteObserver implements Observer {
    public final int type;
    public final PaletteAdapter paletteAdapter;
    public final PalettesBinding binding;
    public final PalettesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PaletteAdapter paletteAdapter = this.paletteAdapter;
                PalettesBinding binding = this.binding;
                PalettesFragment palettesFragment = this.fragment;
                Integer num = (Integer) obj;
                // The value must be a non-null Integer, or the cast and unboxing throw; a range of
                // (n, 1) removes only the row at n.
                paletteAdapter.notifyItemRangeRemoved(num.intValue(), 1);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.root;

                Snackbar make = Snackbar.make(coordinatorLayout, coordinatorLayout.getResources().getText(R.string.snackbar_delete), Snackbar.LENGTH_INDEFINITE);
                // Type 2 sends the action to the undo branch of PaletteClickDispatcher, which
                // restores viewModel.lastDeleted.
                make.setAction(make.getContext().getText(R.string.snackbar_action_undo), new PaletteClickDispatcher(palettesFragment, 2));
                make.show();
                break;
            default:
                PaletteAdapter paletteAdapter3 = this.paletteAdapter;
                PalettesBinding binding3 = this.binding;
                PalettesFragment palettesFragment3 = this.fragment;
                Integer num3 = (Integer) obj;
                paletteAdapter3.notifyItemRangeInserted(num3.intValue(), 1);
                ((RecyclerView) binding3.recyclerView).smoothScrollToPosition(palettesFragment3.getViewModel().paletteList.size() - 1);

                break;
        }

    }

    public PaletteObserver(PaletteAdapter paletteAdapter, PalettesBinding binding, PalettesFragment fragment, int type) {
        this.type = type;
        this.paletteAdapter = paletteAdapter;
        this.binding = binding;
        this.fragment = fragment;
    }
}
