package systembar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bar set-up shared by the screens. */
object SystemBarUtils {
    /** Lets the content draw behind a transparent status bar. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // Replaces all earlier flags, including the light status bar flag, so this must run before
        // setupBars.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** Dark status bar icons over the app's light backgrounds. */
    @JvmStatic
    fun setupBars(activity: Activity) {
        val decor = activity.window.decorView
        // ORed in so the flags set by setupWindow survive.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
