/*
 * Kotlin binding that shows an ExamIndexEntity's index as text in the exercise index entry.
 * Variable id 8 routes to setItem, which raises bit 0x1. invalidateAll sets the full-pass bit 0x2,
 * and executeBindings clears the flags under the lock and rewrites the text when either bit is
 * set.
 */
package com.lorriren.aylai.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import entity.ExamIndexEntity

class ItemExerciseIndexBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemExerciseIndexBinding(bindingComponent, root, 0, bindings[1] as TextView) {
    /**
     * All bits start set; init's invalidateAll narrows them to 0x2.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    init {
        (bindings[0] as View).tag = null
        tvIndex.tag = null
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
        setItem(variable as ExamIndexEntity?)
        return true
    }

    override fun setItem(item: ExamIndexEntity?) {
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
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null item gives null text, which clears the view.
            TextViewBindingAdapter.setText(tvIndex, mItem?.index?.toString())
        }
    }
}
