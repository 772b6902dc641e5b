package helper

import android.app.Activity
import systembar.SystemBarUtils

/** Screen set-up for the login and free-search screens: a light status bar, and drawing behind it. */
object ActivityHelper {
    @JvmStatic
    fun init(activity: Activity) = SystemBarUtils.setupBars(activity)

    @JvmStatic
    fun setup(activity: Activity) {
        // setupWindow assigns the flags outright, so it must run before setupBars adds its flag.
        SystemBarUtils.setupWindow(activity)
        SystemBarUtils.setupBars(activity)
    }
}
