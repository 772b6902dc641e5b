package clickutil

import android.os.SystemClock

/** Drops a second tap that comes within half a second of the last one. */
object ClickUtils {
    private var lastClick = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The very first tap is never fast. A dropped tap still moves the window, so a run of
        // quick taps keeps being dropped.
        val fast = lastClick != 0L && now - lastClick < 500
        lastClick = now
        return fast
    }
}
