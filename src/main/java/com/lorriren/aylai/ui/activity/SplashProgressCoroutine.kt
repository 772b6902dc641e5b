/*
 * Drives the splash screen's progress bar and percentage text from a suspending loop. The loop
 * reads the activity's isAdFinished and splashDuration on every step.
 */
package com.lorriren.aylai.ui.activity

import kotlinx.coroutines.delay

class SplashProgressCoroutine(
    private val activity: SplashActivity
) {
    // Advances the progress bar by one step every 50 ms.
    suspend fun execute() {
        while (!activity.isAdFinished && activity.seekBar.progress < 100) {
            // Stops early at splashDuration while the ad is still running. For example, with
            // splashDuration 60 the bar halts showing 60%.
            if (activity.seekBar.progress == activity.splashDuration && !activity.isAdFinished) {
                break
            }

            activity.seekBar.progress++
            activity.progressText.text = "${activity.seekBar.progress}%"
            delay(50)
        }
    }
}
