/*
 * Binds each row from the palette list by position, reading the list it was given on every bind.
 * Each holder builds its click dispatchers once, passing the adapter and 0 for the row or 1 for
 * the delete button. Binding sets both tags to the palette now at that position, so a recycled row
 * carries its current palette. The premium flag is final, so an adapter keeps the lock state it
 * was built with.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinia.neonmicrocosmfree.R;

import java.util.ArrayList;

/**
 * One row per palette of the list it is given (the view model's list, changed in place): four
 * swatches, and a delete button on saved palettes. Rows are tagged with their palette; premium
 * palettes cannot be selected while premium is not unlocked.
 */
public final class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.Holder> {

    public final ArrayList<ColorPalette> palettes;
    public final boolean isPremium;
    public PaletteActionListener listener;

    public PaletteAdapter(ArrayList<ColorPalette> palettes, boolean isPremium, PaletteActionListener listener) {
        this.palettes = palettes;
        this.isPremium = isPremium;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView adds
        // the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.palette_row, parent, false), this);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ColorPalette palette = palettes.get(position);
        // Each swatch shows the first of that colour's values.
        holder.swatches[0].setBackgroundColor(palette.bgColor.values[0]);
        holder.swatches[1].setBackgroundColor(palette.primaryColor.values[0]);
        holder.swatches[2].setBackgroundColor(palette.secondaryColor.values[0]);
        holder.swatches[3].setBackgroundColor(palette.tertiaryColor.values[0]);
        // Both the listener and the alpha are set on every bind because rows are recycled;
        // otherwise a locked palette's null listener and 0.4 alpha would stay on the next palette
        // bound there.
        boolean locked = palette.isPremium && !isPremium;
        holder.itemView.setTag(palette);
        holder.itemView.setOnClickListener(locked ? null : holder.selectListener);
        holder.itemView.setAlpha(locked ? 0.4f : 1f);
        holder.deleteButton.setTag(palette);
        // GONE rather than INVISIBLE, so rows for palettes that are not custom keep no space for
        // the button.
        holder.deleteButton.setVisibility(palette.isCustom ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return palettes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {

        public final View[] swatches;
        public final View deleteButton;
        public final PaletteClickDispatcher selectListener;

        public Holder(View row, PaletteAdapter adapter) {
            super(row);
            swatches = new View[]{row.findViewById(R.id.swatchBg), row.findViewById(R.id.swatchPrimary),
                    row.findViewById(R.id.swatchSecondary), row.findViewById(R.id.swatchTertiary)};
            selectListener = new PaletteClickDispatcher(adapter, 0);
            deleteButton = row.findViewById(R.id.deleteButton);
            deleteButton.setOnClickListener(new PaletteClickDispatcher(adapter, 1));
        }
    }
}
