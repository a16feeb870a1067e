/*
 * Holds the palette list's root coordinator layout, its list and its save button, each given once
 * to the constructor and kept in a final field.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of layout fragment_palette_list.
 */
public final class PalettesBinding {

    public final CoordinatorLayout rootView;
    /**
     * rootView and root come from separate arguments, and nothing here checks how they relate.
     */
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final FloatingActionButton saveButton;

    public PalettesBinding(CoordinatorLayout rootView, CoordinatorLayout root, RecyclerView recyclerView, FloatingActionButton saveButton) {
        this.rootView = rootView;
        this.root = root;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }
}
