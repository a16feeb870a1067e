// Stand-in for the libGDX Android graphics (Gdx.graphics; obfuscated names n1.i_2 for the
// daydream, n1.j_2 for the wallpaper): holds the surface size and view, and runs the frames on
// the main looper, about every 16 ms while resumed, and tells the listener of pause and resume.
package n1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class AndroidGraphics implements Runnable {
    /** Gdx.gl: callers make their GL calls on android.opengl.GLES20 themselves. */
    private static final r1.f_2 GL = new r1.f_2() {
    };
    public int width, height;
    public float deltaTime;
    public View a;
    final a_2 app;
    final b_2 config;
    float xOffset, yOffset;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private core.ScreenListener listener;
    private u input;
    private boolean created, running;
    private int shownWidth, shownHeight;
    private long last;

    AndroidGraphics(a_2 app, b_2 config, View view) {
        this.app = app;
        this.config = config;
        this.a = view;
    }

    /** Makes these the engine's objects (as libGDX's initialize does) and starts the frames. */
    void resume(core.ScreenListener listener, u input, t_2 files) {
        this.listener = listener;
        this.input = input;
        i2.Gdx.app = app;
        i2.Gdx.graphics = this;
        i2.Gdx.input = input;
        i2.Gdx.files = files;
        i2.Gdx.gl = GL;
        if (!running) {
            if (created) {
                listener.resume();
            }
            running = true;
            last = SystemClock.uptimeMillis();
            handler.post(this);
        }
    }

    void pause() {
        if (running && created) {
            listener.pause();
        }
        running = false;
        handler.removeCallbacks(this);
    }

    /** Stops the frames and disposes the listener; a later resume creates it again. */
    void dispose() {
        pause();
        if (created) {
            created = false;
            shownWidth = shownHeight = 0;
            listener.dispose();
        }
    }

    /** Takes the size before each frame; the wallpaper's comes from its surface instead. */
    void size() {
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        deltaTime = (now - last) / 1000f;
        last = now;
        size();
        if (width != 0 && height != 0) {
            if (!created) {
                created = true;
                listener.create();
            }
            if (width != shownWidth || height != shownHeight) {
                shownWidth = width;
                shownHeight = height;
                listener.resize(width, height);
            }
            input.processEvents();
            listener.render(xOffset, yOffset);
        }
        handler.postDelayed(this, 16);
    }
}
