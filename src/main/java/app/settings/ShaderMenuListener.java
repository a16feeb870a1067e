/*
 * Engine event listener that opens the settings activity from the engine's option callback; its
 * lifecycle callbacks do nothing.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.solrinia.neonmicrocosm.PrefsActivity;

import engine.EngineEventListener;

public final class ShaderMenuListener implements EngineEventListener {
    public final Context context;

    public ShaderMenuListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final boolean onOptionSelected(int id) {
        // Only option id 3, and only while tripleTap is on, opens PrefsActivity; every other call
        // returns false. NEW_TASK lets the start work from a context that is not an activity.
        if (id == 3 && PaletteSettings.tripleTap) {
            Intent intent = new Intent(context, PrefsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
