/*
 * Optionally starts a fresh ExamActivity, then always finishes the current one, so a restart
 * replaces the running exam screen.
 */
package com.lorriren.aylai.ui.activity

import android.content.Intent

class ExamRestartAction(
    private val activity: ExamActivity
) : (Boolean) -> Unit {
    override fun invoke(restart: Boolean) {
        if (restart) {
            activity.startActivity(Intent(activity, ExamActivity::class.java))
        }
        activity.finish()
    }
}
