package util

import android.app.Activity
import systembar.SystemBarUtils

/** Screen set-up for the VIP pages: content behind a transparent status bar with dark icons. */
object ActivityUtil {
    /**
     * prepare resets the flags that configure adds, so call prepare first.
     */
    @JvmStatic
    fun prepare(activity: Activity) = SystemBarUtils.setupWindow(activity)

    @JvmStatic
    fun configure(activity: Activity) = SystemBarUtils.setupBars(activity)
}
