// Stand-in for Play Billing's logging helper under its obfuscated name d3.i_2.
package d3;

import android.util.Log;

public final class i_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
