package ranges;

/**
 * A closed range of values, from start() to end().
 */
public interface ValueRange<T> {
    T start();

    T end();
}
