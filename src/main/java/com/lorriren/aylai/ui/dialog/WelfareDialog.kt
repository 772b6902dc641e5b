/*
 * A welfare offer whose two actions are set by the caller after construction. onDismiss runs
 * onClose after every dismissal, including one that follows a tap on the offer.
 */
package com.lorriren.aylai.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorriren.aylai.databinding.DialogWelfareBinding

/** Offers the new user's welfare: [onWelfareClick] runs on "take it", [onClose] whenever the dialog goes. */
class WelfareDialog : DialogFragment() {

    /**
     * JvmField exposes this as a plain field to Java callers.
     */
    @JvmField
    var onWelfareClick: () -> Unit = {}

    var onClose: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogWelfareBinding.inflate(inflater, container, false).also { it.onClickListener = this }.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }

    companion object {
        /**
         * MainActivity shows the dialog under this tag.
         */
        const val TAG = "welfare"
    }
}
