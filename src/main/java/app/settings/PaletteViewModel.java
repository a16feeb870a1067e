/*
 * Builds the palette lists for the settings screen. It first turns each built-in palette into a
 * ColorPalette, and then reads saved palettes from the per-palette SharedPreferences map that
 * PaletteStore returns. The same loaded list is handed to i4.e_2.f for both savedPalettes and
 * palettes. Two MutableLiveData objects are exposed for removed and inserted indices.
 */
package app.settings;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tordevan.coveprefs.utils.MultiColor;
import com.solrinia.neonmicrocosm.MainApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class PaletteViewModel extends AndroidViewModel {
   public final ArrayList savedPalettes;
   public final ArrayList palettes;
   /**
    * This is the same list object as palettes, so anything done through either name affects one
    * list.
    */
   public final ArrayList paletteList;
   public ColorPalette lastDeleted;
   public final MutableLiveData<Integer> removedIndex;
   public final MutableLiveData removedIndexLive;
   public final MutableLiveData<Integer> insertedIndex;
   public final MutableLiveData insertedIndexLive;

   public PaletteViewModel(Application application) {
      super(application);
      this.savedPalettes = new ArrayList();
      this.palettes = new ArrayList();
      this.paletteList = this.palettes;
      this.removedIndex = new MutableLiveData<>();
      // removedIndexLive and insertedIndexLive are the same objects as removedIndex and
      // insertedIndex.
      this.removedIndexLive = this.removedIndex;
      this.insertedIndex = new MutableLiveData<>();
      this.insertedIndexLive = this.insertedIndex;
      PaletteStore.BuiltInPalette[] builtInPalettes = PaletteStore.BUILT_IN_PALETTES;
      ArrayList builtInList = new ArrayList(builtInPalettes.length);

      // Built-in palettes become non-custom palettes without a saved index
      for (PaletteStore.BuiltInPalette builtIn : builtInPalettes) {
         // Both colour definitions are fetched again on each loop pass from
         // MainApplication.definitions.
         MainApplication.DefinitionAccessor companion = MainApplication.definitions;
         MultiColor.Definition requiredDefinition = companion.getRequiredDefinition();
         MultiColor.Definition optionalDefinition = companion.getOptionalDefinition();
         // Background and primary colours use the required definition with 0, while secondary and
         // tertiary use the optional definition with 1.
         ColorPalette palette = new ColorPalette(false, builtIn.isPremium, -1,
                 new MultiColor(requiredDefinition, 0, builtIn.bgColor),
                 new MultiColor(requiredDefinition, 0, builtIn.primaryColor),
                 new MultiColor(optionalDefinition, 1, builtIn.secondaryColor),
                 new MultiColor(optionalDefinition, 1, builtIn.tertiaryColor));
         builtInList.add(palette);
      }

      // The built-in list goes to i4.e_2.f first, and the saved palettes are passed for the same
      // list at the end of the constructor.
      i4.e_2.f(this.paletteList, builtInList);
      Map paletteMap = PaletteStore.loadPaletteMap(application);
      ArrayList savedList = new ArrayList();
      // The saved palettes are read in whatever order the map from loadPaletteMap iterates.
      Iterator entries = paletteMap.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         // A key that is not a Number or a value that is not SharedPreferences throws
         // ClassCastException and stops construction.
         int index = ((Number)entry.getKey()).intValue();
         SharedPreferences preferences = (SharedPreferences)entry.getValue();
         ColorPalette palette = PaletteStore.readPalette(preferences, application, index);
         // readPalette may return null, and such entries are skipped, so savedList can be shorter
         // than the map.
         if (palette != null) {
            savedList.add(palette);
         }
      }

      // The single savedList instance is passed for both savedPalettes and palettes.
      i4.e_2.f(this.savedPalettes, savedList);
      i4.e_2.f(this.palettes, savedList);
   }
}
