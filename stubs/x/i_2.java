// Stand-in for androidx.core.app.AppOpsManagerCompat (obfuscated name x.i_2) and its API-level
// helpers a_2 and b_2.
package x;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

public final class i_2 {
    private i_2() {
    }

    public static int a(Context context, String op, String proxiedPackageName) {
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, proxiedPackageName);
    }

    public static final class a_2 {
        private a_2() {
        }

        public static String d(String permission) {
            return AppOpsManagerCompat.permissionToOp(permission);
        }
    }

    public static final class b_2 {
        private b_2() {
        }

        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        public static String b(Context context) {
            return context.getOpPackageName();
        }
    }
}
