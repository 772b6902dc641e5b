/*
 * Kotlin binding that sets the sample item's mark image and text from a PhotoSearchSample. setItem
 * raises bit 0x1 and requests a rebind, and invalidateAll sets the full-pass bit 0x2.
 * executeBindings swaps the flags out under the lock and updates both views when either bit is
 * set.
 */
package com.lorriren.aylai.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.dialog.PhotoSearchSample

/** Slots: 0 root, 1 mark, 2 text. */
class ItemPhotoSearchSampleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemPhotoSearchSampleBinding(bindingComponent, root, 0) {
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    /**
     * All bits start set until init's invalidateAll narrows them to 0x2.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 must match the id setItem passes to notifyPropertyChanged.
        if (variableId != 8) return false
        setItem(variable as PhotoSearchSample?)
        return true
    }

    override fun setItem(item: PhotoSearchSample?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // A null item skips the block, so the views keep what they last showed instead of being
        // cleared.
        if ((dirtyFlags and 0x3L) != 0L && item != null) {
            // The right flag picks the drawable: true gives q_right, false gives q_wrong.
            mboundView1.setImageResource(if (item.right) R.drawable.q_right else R.drawable.q_wrong)
            TextViewBindingAdapter.setText(mboundView2, item.text)
        }
    }
}
