// Stand-in for kotlinx.coroutines.Job (obfuscated name app.coroutines.w0_2): b_2.c is the real
// Job.Key.
package app.coroutines;

import kotlinx.coroutines.Job;

public interface w0_2 {
    final class b_2 {
        public static final Job.Key c = Job.Key;

        private b_2() {
        }
    }
}
