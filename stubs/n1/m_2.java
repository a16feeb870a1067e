// Stand-in for the libGDX live-wallpaper service (obfuscated name n1.m_2): makes the wallpaper
// application c before the subclass sets it up in a(); its engines drive c.h on the main looper
// and report c.o as the wallpaper colours (API 27+).
package n1;

import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.app.WallpaperColors;

public abstract class m_2 extends WallpaperService {
    public k_2 c;
    /** The engine last shown (or sized). */
    public WallpaperService.Engine j;
    private int engines;

    public abstract void a();

    @Override
    public void onCreate() {
        super.onCreate();
        c = new k_2(this);
        a();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    private static Color color(com.badlogic.gdx.graphics.Color color) {
        return Color.valueOf(color.r, color.g, color.b, color.a);
    }

    class WallpaperEngine extends Engine {
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            engines++;
            j = this;
            setTouchEventsEnabled(c.d.config.g);
            c.h.setHost(c);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            j = this;
            c.d.width = width;
            c.d.height = height;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                j = this;
                c.h.setPreview(preview());
                c.d.resume(c.h, c.e, c.g);
            } else if (j == this) {
                c.d.pause();
            }
        }

        /** An engine a test makes has no connection to the system, so no preview state. */
        private boolean preview() {
            try {
                return isPreview();
            } catch (NullPointerException unattached) {
                return false;
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
            c.d.xOffset = xOffset;
            c.d.yOffset = yOffset;
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            c.e.onTouch(c.d.a, event);
            c.h.onTouchEvent(event);
        }

        @Override
        public WallpaperColors onComputeColors() {
            com.badlogic.gdx.graphics.Color[] colors = c.o;
            return colors == null ? null : new WallpaperColors(color(colors[0]), color(colors[1]), color(colors[2]));
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (j == this) {
                c.d.pause();
            }
            if (--engines == 0) {
                c.d.dispose();
            }
        }
    }
}
