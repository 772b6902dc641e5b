// Stand-in for the maker's common library (not served): the loading dialog its screens show
// while work runs.
package com.welsalia.common.module

import android.app.Activity
import android.app.Dialog
import com.lorriren.aylai.databinding.DialogLoadingBinding

/** A loading dialog for [activity], not yet shown. */
fun ahzyLoadingDialog(activity: Activity): Dialog {
    val dialog = Dialog(activity)
    dialog.setContentView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
    return dialog
}
