package core;

/**
 * The drawing surface, in pixels, as last resized.
 */
public final class Screen {
    public static final Size size = new Size();

    private Screen() {
    }

    public static final class Size {
        public int width;
        public int height;
    }
}
