/*
 * Holds global settings as mutable static fields. These are ten preset four-colour palettes, a
 * background colour and three foreground colours, effect toggles, speed, cell count and time
 * scale. The static blocks run in textual order: the first wires colorSet to the three foreground
 * colours, and the second rewrites every preset entry in place.
 */
package app.settings;

import com.badlogic.gdx.graphics.Color;

public final class PaletteSettings {
    public static final int[][] presetPalettes = {
            {0xFF0309A9, 0xFF0058B8, 0xFF0049AE, 0xFF1879FF},
            {0xFF0C2E5E, 0xFF1D2FBE, 0xFF1C4DB6, 0xFF2722B9},
            {0xFF5E0D0D, 0xFFBB3535, 0xFF9C3039, 0xFFAA3449},
            {0xFF9C0000, 0xFFBE1D1D, 0xFFB61D2A, 0xFFB9233E},
            {0xFF4D644D, 0xFF87BD7E, 0xFF8AAC84, 0xFF95AE91},
            {0xFF217321, 0xFF55BE44, 0xFF66C24F, 0xFF209B18},
            {0xFF0B3794, 0xFF5E67B4, 0xFF69A5BF, 0xFF83509F},
            {0xFF500E0E, 0xFFF48C0E, 0xFFE01515, 0xFFD76A12},
            {0xFF525252, 0xFFFFFFFF, 0xFF979797, 0xFF333333},
            {0xFF6900B7, 0xFF1AD4EE, 0xFFDF95E3, 0xFFFFDD03},
    };

    /**
     * Slots 0 to 2 are the same objects as primaryColor, secondaryColor and tertiaryColor, so
     * changing an entry's components changes the named colour too.
     */
    public static final Color[] colorSet = new Color[3];
    /**
     * Starts at -1, which is not a valid index into presetPalettes.
     */
    public static int selectedIndex = -1;

    public static final Color backgroundColor = new Color(0x9D29FFFF);
    public static final Color primaryColor = new Color(0x9D29FFFF);
    public static final Color secondaryColor = new Color(0x9D29FFFF);
    public static final Color tertiaryColor = new Color(0x9D29FFFF);

    public static boolean touchTrails = true;
    public static boolean jitter = true;
    public static boolean depthOfField = true;
    public static boolean bokehOff = false;
    public static boolean filmGrain = true;
    public static boolean vignette = true;
    public static boolean scanLines = true;
    public static boolean aberration = true;
    public static boolean staticBackground = false;
    public static boolean pseudoScrolling = true;
    public static boolean trilinearFiltering = true;
    public static float speed = 0.00015f;
    public static int numberOfCells = 4800;
    public static float timeScale = 1f;
    public static boolean tripleTap = false;

    static {
        backgroundColor.c(0.5f);
        PaletteSettings.colorSet[0] = primaryColor;
        PaletteSettings.colorSet[1] = secondaryColor;
        PaletteSettings.colorSet[2] = tertiaryColor;

    }


    /**
     * A scratch colour for the loop below; it is initialised before the second static block
     * because it appears first in the source.
     */
    public static final Color workColor = new Color();

    static {
        // Each preset is loaded into the work color and packed back from its four components
        for (int i = 0; i < presetPalettes.length; i++) {
            for (int j = 0; j < presetPalettes[i].length; j++) {
                Color.fromColorInt(workColor, presetPalettes[i][j]);

                // Repacks the components with r in the high byte and a in the low byte. For
                // example, r=1, g=0, b=0, a=1 gives 0xFF0000FF; the int casts truncate, so a
                // component of 0.5 becomes 127.
                presetPalettes[i][j] = ((int) (workColor.r * 255) << 24)
                        | ((int) (workColor.g * 255) << 16)
                        | ((int) (workColor.b * 255) << 8)
                        | ((int) (workColor.a * 255));
            }
        }
    }
}
