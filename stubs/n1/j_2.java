// Stand-in for the libGDX Android graphics of the live wallpaper (obfuscated name n1.j_2),
// sized by the wallpaper engine's surface.
package n1;

import android.view.View;

public class j_2 extends AndroidGraphics {
    public j_2(k_2 app, b_2 config, o1.a_2 strategy) {
        super(app, config, new View(app.c));
    }
}
