/*
 * Holds a start and an end fixed at construction, boxing each one on read to satisfy
 * ValueRange<Float>.
 */
package ranges;

/**
 * A closed range of floats.
 */
public final class ValueSource implements ValueRange<Float> {
    private final float start;
    private final float end;

    public ValueSource(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float start() {
        return start;
    }

    @Override
    public Float end() {
        return end;
    }
}
