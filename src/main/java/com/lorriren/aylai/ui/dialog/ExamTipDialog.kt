package com.lorriren.aylai.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import com.lorriren.aylai.databinding.DialogExamTipBinding

/**
 * The exam's tip: kind 1 before the exam (accept starts it), kind 2 when it ended early (accept
 * sits it again). The callback gets true for accept and false for leave.
 */
class ExamTipDialog(private val callback: (Boolean) -> Unit, val kind: Int) {
    /**
     * Takes kind first, so callers can pass the callback as a trailing lambda.
     */
    constructor(kind: Int, callback: (Boolean) -> Unit) : this(callback, kind)

    private var dialog: AppCompatDialog? = null

    fun show(activity: Activity) {
        val binding = DialogExamTipBinding.inflate(activity.layoutInflater)
        binding.onClickListener = this
        binding.executePendingBindings()
        dialog = AppCompatDialog(activity).apply {
            setContentView(binding.root)
            // Back and outside taps are ignored; only a choice closes it.
            setCancelable(false)
            show()
        }
    }

    fun onChoice(accept: Boolean) {
        dialog?.dismiss()
        callback(accept)
    }
}
