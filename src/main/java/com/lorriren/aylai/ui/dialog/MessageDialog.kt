/*
 * Shows one message in a DialogFragment added under a fixed tag. The layout gets this dialog as
 * its click listener.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorriren.aylai.databinding.DialogMessageBinding

/** Shows [message]; [onConfirm] runs on 确定. */
class MessageDialog(private val message: String, val onConfirm: () -> Unit) : DialogFragment() {

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "MessageDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMessageBinding.inflate(inflater, container, false)
        binding.onClickListener = this
        // Set after inflation, so the message replaces any text the layout has.
        binding.tvMessage.text = message
        return binding.root
    }
}
