package app.settings;

import java.util.ArrayList;

public final class PaletteRepository {

    public static final PaletteRepository instance = new PaletteRepository();

    /**
     * EmailLogClickListener sends this list as the mail body. Being static, it keeps entries for
     * the whole process.
     */
    public static final ArrayList palettes = new ArrayList<>();

}
