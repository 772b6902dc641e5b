/*
 * Opens MainActivity through ActivityRouter with clear-top and single-top flags, so an existing
 * MainActivity is reused and the activities above it are removed. It then finishes the splash
 * screen.
 */
package com.lorriren.aylai.ui.activity

import android.content.Intent
import com.welsalia.base.util.ActivityRouter

class SplashToMainAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        ActivityRouter.from(activity).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(MainActivity::class.java, null)
        }
        activity.finish()
    }
}
