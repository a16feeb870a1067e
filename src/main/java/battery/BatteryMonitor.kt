package battery

import android.content.Context

/**
 * The last battery state read, with the time left until each value is read again. The timers
 * start at 0 so the first refresh reads both.
 */
class BatteryMonitor(val context: Context) {
    var levelTimer = 0f
    var pluggedTimer = 0f
    var level = 0f
    var isPlugged = false
}
