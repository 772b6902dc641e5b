/*
 * A tip dialog: show() adds it under a fixed tag, and the inflated layout gets this dialog as its
 * click listener, so the layout's clicks act on it.
 */
package com.lorriren.aylai.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorriren.aylai.databinding.DialogPhotoSearchTipBinding

/** Tips for taking a question's photo, shown as the camera opens. */
class PhotoSearchTipDialog : DialogFragment() {

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "PhotoSearchTipDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPhotoSearchTipBinding.inflate(inflater, container, false).also { it.onClickListener = this }.root
}
