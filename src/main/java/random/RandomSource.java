package random;

import java.util.Random;

/**
 * The random numbers shared by every particle, so all of them advance one sequence.
 */
public final class RandomSource {
    public static final Generator instance = new Generator();

    private RandomSource() {
    }

    public static final class Generator {
        private final Random random = new Random();

        /** A float in [0, 1). */
        public float nextFloat() {
            return random.nextFloat();
        }
    }
}
