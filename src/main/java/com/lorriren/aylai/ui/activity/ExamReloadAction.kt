/*
 * A true answer asks the activity's view model to load the exam again. A false answer closes the
 * activity.
 */
package com.lorriren.aylai.ui.activity


class ExamReloadAction(
    private val activity: ExamActivity
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        if (refresh) {
            activity.getViewModel().loadExam()
        } else {
            activity.finish()
        }
    }
}
