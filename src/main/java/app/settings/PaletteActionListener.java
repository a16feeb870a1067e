/*
 * Callbacks through which the palette list reports that a palette was selected or deleted.
 */
package app.settings;

public interface PaletteActionListener {
    void onPaletteDeleted(ColorPalette palette);

    void onPaletteSelected(ColorPalette palette);
}
