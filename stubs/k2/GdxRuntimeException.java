// Stand-in for the libGDX GdxRuntimeException: the engine's unchecked error.
package k2;

public class GdxRuntimeException extends RuntimeException {
    public GdxRuntimeException(String message) {
        super(message);
    }
}
