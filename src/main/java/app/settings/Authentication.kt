package app.settings

import android.content.Context
import support.DebugUtils

/** Whether this context may hand the repository to debug-only preferences: a debug build on a device. */
val Context.isDebugBuildOnDevice: Boolean
    get() = DebugUtils.appRunningOnDeviceAndBuildTypeIsDebug(this)
