// Stand-in for timber.log.Timber (obfuscated name e5.a_2): a logs an error, b plants a tree; b_2
// is a Timber.DebugTree (tags from the calling class) whose output goes to c(tag, message).
package e5;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void b(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public abstract static class b_2 extends Timber.DebugTree {
        public abstract void c(String tag, String message);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            c(tag, message);
        }
    }
}
