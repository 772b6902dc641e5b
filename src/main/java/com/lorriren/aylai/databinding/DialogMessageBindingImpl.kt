/*
 * Wires the message dialog's two buttons to the MessageDialog set as click listener.
 * setOnClickListener stores the dialog, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock
 * and, if either bit is set, rebuilds both click actions. tvMessage is found by id and carries no
 * expression.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ViewClickBinder
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.dialog.MessageDialog

class DialogMessageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogMessageBinding(bindingComponent, root, 0, bindings[3] as TextView) {
    private val mboundView1 = bindings[1] as View
    private val mboundView2 = bindings[2] as View
    /**
     * Bit 0x1 means the listener changed and 0x2 means everything must rebind. The -1 start value
     * is replaced by invalidateAll in init.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Puts the view with id tvMessage into slot 3 of the mapped array, which is handed to the
         * superclass as tvMessage.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvMessage, 3) }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 12 is accepted, and it is routed to setOnClickListener. False tells the caller
        // the variable is not used here.
        if (variableId != 12) return false
        setOnClickListener(variable as MessageDialog?)
        return true
    }

    override fun setOnClickListener(onClickListener: MessageDialog?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing in one lock means a setter that runs during this pass leaves
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Example: a fresh binding that is given a dialog has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so the first pass wires both buttons.
        if ((dirtyFlags and 0x3L) != 0L) {
            // The lambdas capture the dialog current at this pass, and null is passed when no
            // listener is set. Slot 1 only dismisses; slot 2 calls onConfirm before dismiss.
            ViewClickBinder.bindClick(mboundView1, mOnClickListener?.let { { it.dismiss() } })
            ViewClickBinder.bindClick(mboundView2, mOnClickListener?.let { { it.onConfirm(); it.dismiss() } })
        }
    }
}
