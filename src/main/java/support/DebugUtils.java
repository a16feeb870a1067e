package support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Debug-build checks for the billing screens.
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    /** Whether the installed app is debuggable. */
    public static boolean isDebugMode(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the app is a debug build running on a real device, not an emulator. */
    public static boolean appRunningOnDeviceAndBuildTypeIsDebug(Context context) {
        try {
            return isDebugMode(context) && !isEmulator();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
