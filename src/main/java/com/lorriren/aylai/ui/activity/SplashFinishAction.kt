/*
 * A function object that, when invoked, finishes the SplashActivity it was built with.
 */
package com.lorriren.aylai.ui.activity

class SplashFinishAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
