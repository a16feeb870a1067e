package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import engine.EngineEventListener;

/**
 * Stands between the engine and the screen it draws. It forwards the engine's calls to the screen,
 * has the screen re-read the settings before the first frame and again after a preference changes,
 * tells the listener of pauses, resumes and the end, and turns touches into menu options and a scroll
 * offset of its own.
 */
public final class WallpaperController extends ScreenListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ScreenListener screen;
    private final SharedPreferences prefs;
    private final EngineEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    // Set at the start and by a preference change, cleared by the next frame.
    private boolean settingsPending = true;
    // Taps of the current run; the run ends when no tap follows within the double-tap timeout.
    private int taps;
    private float downX;
    private float lastX;
    private boolean dragging;
    // 0..1, moved by horizontal drags, handed to the screen as each frame's second offset.
    private float scrollOffset = 0.5F;

    private final Runnable tapsDone = new Runnable() {
        @Override
        public void run() {
            int count = taps;
            taps = 0;
            listener.onOptionSelected(count);
        }
    };

    public WallpaperController(ScreenListener screen, Context context, SharedPreferences prefs, EngineEventListener listener) {
        this.screen = screen;
        this.prefs = prefs;
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        settingsPending = true;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging to the left moves on to the right, as a launcher's pages do; a drag
                    // across the whole screen covers the whole range.
                    float offset = scrollOffset - (x - lastX) / Screen.size.width;
                    scrollOffset = Math.max(0.0F, Math.min(1.0F, offset));
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    taps++;
                    handler.removeCallbacks(tapsDone);
                    handler.postDelayed(tapsDone, ViewConfiguration.getDoubleTapTimeout());
                }
                break;
        }
    }

    @Override
    public void dispose() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        handler.removeCallbacks(tapsDone);
        screen.dispose();
        listener.onDestroy();
    }

    @Override
    public void pause() {
        screen.pause();
        listener.onPause();
    }

    @Override
    public void resume() {
        screen.resume();
        listener.onResume();
    }

    @Override
    public void settingsChanged() {
        screen.settingsChanged();
    }

    @Override
    public void f() {
        screen.f();
    }

    @Override
    public void setPreview(boolean preview) {
        screen.setPreview(preview);
    }

    @Override
    public void setHost(ScreenHost host) {
        screen.setHost(host);
    }

    @Override
    public void render(float xOffset, float yOffset) {
        if (settingsPending) {
            settingsPending = false;
            screen.settingsChanged();
        }
        screen.render(xOffset, scrollOffset);
    }

    @Override
    public void resize(int width, int height) {
        Screen.size.width = width;
        Screen.size.height = height;
        screen.resize(width, height);
    }

    @Override
    public void create() {
        screen.create();
    }

    @Override
    public void n() {
        screen.n();
    }
}
