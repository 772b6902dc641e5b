package com.lorriren.aylai.ui.activity

import com.lorriren.aylai.viewmodel.ExamViewModel

class ExamReloadAction(
    private val activity: ExamActivity
) : (Boolean) -> Unit {
    /**
     * True reloads the exam; false closes the activity.
     */
    override fun invoke(refresh: Boolean) {
        if (refresh) {
            (activity.getViewModel() as ExamViewModel).loadExam()
        } else {
            activity.finish()
        }
    }
}
