package engine;

/**
 * Told of the wallpaper engine's lifecycle and of the menu options picked on it (a count of quick
 * taps).
 */
public interface EngineEventListener {
    void onResume();

    void onPause();

    void onDestroy();

    /** Returns whether the option was handled. */
    boolean onOptionSelected(int id);
}
