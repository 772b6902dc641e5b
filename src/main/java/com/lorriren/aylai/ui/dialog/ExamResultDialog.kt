/*
 * Shows an exam result in a plain AppCompatDialog rather than a DialogFragment, built anew on each
 * show() call. The binding gets the result and this object, and onChoice() closes the dialog
 * before passing the choice on.
 */
package com.lorriren.aylai.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import com.lorriren.aylai.databinding.DialogExamResultBinding
import entity.ExamResultEntity

/** Shows an exam's result; the callback gets true for restart and false for leave. */
class ExamResultDialog(private val result: ExamResultEntity, private val callback: (Boolean) -> Unit) {
    private var dialog: AppCompatDialog? = null

    fun show(activity: Activity) {
        val binding = DialogExamResultBinding.inflate(activity.layoutInflater)
        binding.examScoreEntity = result
        binding.onClickListener = this
        // Binds at once, so the result is drawn before the dialog appears.
        binding.executePendingBindings()
        dialog = AppCompatDialog(activity).apply {
            setContentView(binding.root)
            // Back presses and outside taps do not close it. It is closed through onChoice().
            setCancelable(false)
            show()
        }
    }

    fun onChoice(restart: Boolean) {
        dialog?.dismiss()
        callback(restart)
    }
}
