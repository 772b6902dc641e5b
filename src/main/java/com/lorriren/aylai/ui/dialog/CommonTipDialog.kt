/*
 * A two-button tip dialog. confirm() and cancel() each dismiss the dialog first and then report
 * the choice, so the callback runs with the dialog already closing. The layout reaches both
 * methods through its click listener.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorriren.aylai.databinding.DialogCommonTipBinding

/** A tip with cancel and confirm; [callback] hears true on confirm, false on cancel. [tip] replaces the default text. */
class CommonTipDialog(private val callback: (Boolean) -> Unit, private val tip: String? = null) : DialogFragment() {

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "CommonTipDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCommonTipBinding.inflate(inflater, container, false)
        binding.onClickListener = this
        // A null tip keeps whatever text the layout itself sets.
        tip?.let { binding.tvTip.text = it }
        return binding.root
    }

    fun confirm() {
        dismiss()
        callback(true)
    }

    fun cancel() {
        dismiss()
        callback(false)
    }
}
