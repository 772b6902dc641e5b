/*
 * Binds the exercise index dialog's close view to the dialog's dismiss(), leaving the list to the
 * caller. A new listener ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2. executeBindings
 * rebinds the click when either bit is set, passing null when no listener is set.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.ViewClickBinder
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.dialog.ExerciseIndexDialog

/**
 * Slot 2 is the list, found by the id in sViewsWithIds; slot 1 is the tagged close view.
 */
class DialogExerciseIndexBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogExerciseIndexBinding(bindingComponent, root, 0, bindings[2] as RecyclerView) {
    private val mboundView1 = bindings[1] as View
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.rvIndex, 2) }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 12 is the id setOnClickListener reports; other ids are refused.
        if (variableId != 12) return false
        setOnClickListener(variable as ExerciseIndexDialog?)
        return true
    }

    override fun setOnClickListener(onClickListener: ExerciseIndexDialog?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * No local fields were passed to the base, so no change is ever reported here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Taken and cleared under the lock, so a listener set during the pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            ViewClickBinder.bindClick(mboundView1, mOnClickListener?.let { { it.dismiss() } })
        }
    }
}
