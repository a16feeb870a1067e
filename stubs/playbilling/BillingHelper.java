// Stand-in for Play Billing's BillingHelper: logging and reading the store's result bundles.
package playbilling;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** RESPONSE_CODE, 0 (OK) when absent. */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
