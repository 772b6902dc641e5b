/*
 * Asks for confirmation as a DialogFragment shown under a fixed tag. The layout gets this dialog
 * as its click listener, so its buttons act on it.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorriren.aylai.databinding.DialogClearExerciseHistoryBinding

/** Asks before the practice is cleared; [onConfirm] runs on 确定. */
class ClearExerciseHistoryDialog(val onConfirm: () -> Unit) : DialogFragment() {

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "ClearExerciseHistoryDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogClearExerciseHistoryBinding.inflate(inflater, container, false)
        // The layout's click expressions reach this dialog, and through it onConfirm, by this
        // variable.
        binding.onClickListener = this
        return binding.root
    }
}
