/*
 * Static helpers in three groups: a permission check that also consults app-ops, readers of JVM
 * system properties, and identity-based naming helpers for debug strings. getSystemInt and
 * getSystemLong both delegate to getSystemLongProperty. That method reads through
 * getSystemProperty, parses the text itself and enforces an inclusive range. The attribute id
 * arrays and the 90..120 t4.a_2 value are plain public constants.
 */
package app.coroutines;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.tordevan.coveprefs.R;

public class CoroutineUtils {
    public static CoroutineUtils cachedInstance;
    public static final int[] DRAWABLE_CONTAINER_ATTRS = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] DRAWABLE_ID_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
    public static final int[] TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
    public static final int[] COORDINATOR_ATTRS = new int[]{R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] LAYOUT_PARAM_ATTRS = new int[]{android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final t4.a_2 PERCENT_RANGE = new t4.a_2(90.0F, 120.0F);

    /**
     * Returns 0 when granted and -1 when the platform check fails or no package exists for the
     * uid. Returns -2 when the permission has an app-op whose mode is not 0. Below API 23 the op
     * is always null, so the platform check alone decides.
     */
    public static int checkAppPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if(context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        } else {
            String op = Build.VERSION.SDK_INT >= 23 ? x.i_2.a_2.d(permission) : null;
            if(op == null) {
                return 0;
            } else {
                // If getPackageName gives null, the first package registered for this uid is used
                // instead; a null or empty list counts as denied.
                if(packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if(packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }

                    packageName = packagesForUid[0];
                }

                int callingUid = android.os.Process.myUid();
                String callingPackageName = context.getPackageName();
                // uid and callingUid both come from myUid, so this flag turns on g0.b_2.a alone.
                boolean isTheCallerAnApp = callingUid == uid && g0.b_2.a(callingPackageName, packageName);
                int mode;
                if(isTheCallerAnApp) {
                    // On API 29 and later the op is checked for Binder.getCallingUid first. Only a
                    // result of 0 leads to a second check for this process's uid and the package
                    // from x.i_2.b_2.b, and that second result decides.
                    if(Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = x.i_2.b_2.c(context);
                        mode = x.i_2.b_2.a(appOpsManager, op, Binder.getCallingUid(), packageName);
                        if(mode == 0) {
                            mode = x.i_2.b_2.a(appOpsManager, op, uid, x.i_2.b_2.b(context));
                        }
                    } else {
                        mode = x.i_2.a(context, op, packageName);
                    }
                } else {
                    mode = x.i_2.a(context, op, packageName);
                }

                // Every nonzero mode collapses to -2, so callers cannot tell which mode it was.
                return mode == 0 ? 0 : -2;
            }
        }
    }

    /**
     * Returns defaultValue untouched when the property is unset, without checking its range. A set
     * value must be a signed base-10 long within minValue..maxValue, both inclusive; anything else
     * throws IllegalStateException naming the property and the value.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = getSystemProperty(name);
        if(value != null) {
            i2.l_2.a();
            int length = value.length();
            Long parsed = null;
            // digits are accumulated as a negative number so that Long.MIN_VALUE fits
            parse:
            if(length != 0) {
                // A lone '+' or '-', or any other first character below '0', abandons parsing.
                // Other non-digits are caught inside the loop, and an empty string skips parsing
                // entirely.
                char first = value.charAt(0);
                // limit is the lowest running total allowed: -Long.MAX_VALUE for unsigned or '+'
                // input, Long.MIN_VALUE after a '-'.
                long limit = -9223372036854775807L;
                int i;
                boolean isNegative;
                if(first < '0') {
                    if(length == 1) {
                        break parse;
                    }

                    if(first == '-') {
                        limit = Long.MIN_VALUE;
                        isNegative = true;
                    } else {
                        if(first != '+') {
                            break parse;
                        }

                        isNegative = false;
                    }

                    i = 1;
                } else {
                    isNegative = false;
                    i = 0;
                }

                long result = 0L;
                // multmin starts at a preset value. The first time result falls below it, multmin
                // is replaced by limit / 10, and any later fall below that means multiplying by 10
                // would pass limit.
                long multmin = -256204778801521550L;
                for(; i < length; ++i) {
                    int digit = Character.digit((int)value.charAt(i), 10);
                    if(digit < 0) {
                        break parse;
                    }

                    if(result < multmin) {
                        if(multmin != -256204778801521550L) {
                            break parse;
                        }

                        multmin = limit / 10;
                        if(result < multmin) {
                            break parse;
                        }
                    }

                    // Example for "123": result goes to -1, -12, then -123, and the final negation
                    // gives 123; for "-123" the -123 is kept as it is.
                    result *= 10L;
                    // Rejects a digit that would take the total past limit. "9223372036854775808"
                    // fails on its last digit, while "-9223372036854775808" fits because limit is
                    // one lower for negative input.
                    if(result < limit + (long)digit) {
                        break parse;
                    }

                    result -= (long)digit;
                }

                if(isNegative) {
                    parsed = result;
                } else {
                    parsed = -result;
                }
            }

            // Every failure path above leaves parsed null, so a malformed value raises an error
            // instead of falling back to the default.
            if(parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + '\'').toString());
            }

            defaultValue = parsed;
            if(!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + '\'').toString());
            }
        }

        return defaultValue;
    }

    /**
     * Passes both to m4.b_2.a.a except when they are the same object.
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        if(throwable != exception) {
            m4.b_2.a.a(throwable, exception);
        }

    }

    public static final String getClassSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String getHexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns null both when the property is unset and when reading it throws SecurityException,
     * so a blocked read looks like an absent one.
     */
    public static final String getSystemProperty(String property) {
        // reading this field makes sure its class is initialized first
        int ignored = a5.r_2.a;
        String value = null;
        try {
            value = System.getProperty(property);
        } catch (SecurityException e) {
        }

        return value;
    }

    /**
     * Once the property is set, only a case-insensitive "true" gives true; any other text gives
     * false, not the default.
     */
    public static final boolean getSystemBoolean(String propertyName, boolean defaultValue) {
        String property = getSystemProperty(propertyName);
        return property != null ? Boolean.parseBoolean(property) : defaultValue;
    }

    // mask bit 4 replaces minValue with 1, mask bit 8 replaces maxValue with Integer.MAX_VALUE
    public static int getSystemInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        // Example: mask 12 with minValue 0 checks against 1..Integer.MAX_VALUE. Both bounds and
        // the default are ints, so the long result always fits the cast.
        return (int)getSystemLongProperty(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static long getSystemLong(
            String propertyName,
            long defaultValue
    ) {
        // The range is fixed at 1..Long.MAX_VALUE, so a zero or negative value throws.
        return getSystemLongProperty(propertyName, defaultValue, 1L, Long.MAX_VALUE);
    }

    /**
     * Instances of a5.d use their own toString; anything else prints as its toString plus @ and
     * the hex identity. If building that throws, t holds i2.h_2.b(e) instead. Whenever h4.c.a(t)
     * is non-null, the text is rebuilt from the class name.
     */
    public static final String toStringSafe(j4.d continuation) {
        String text;
        if(continuation instanceof a5.d) {
            text = continuation.toString();
        } else {
            Object t;
            try {
                t = continuation + "@" + getHexIdentity(continuation);
            } catch (Throwable e) {
                t = i2.h_2.b(e);
            }

            if(h4.c.a(t) != null) {
                t = continuation.getClass().getName() + '@' + getHexIdentity(continuation);
            }

            text = (String)t;
        }

        return text;
    }

}
