/*
 * Writes a SearchHistory's query into the row's one bound text view. mapBindings fills two slots.
 * setItem ORs in dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the bits with
 * 0x2. executeBindings takes and clears the bits under lock and sets the text when either bit is
 * set. A null item clears the text.
 */
package com.lorriren.aylai.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorriren.aylai.BR
import com.lorriren.aylai.room.SearchHistory

/** Slots: 0 root, 1 the query. */
class ItemSearchHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSearchHistoryBinding(bindingComponent, root, 0) {

    /**
     * Passes no id map, so only the root and the expression-bound text view are collected, which
     * fills the 2 slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    /**
     * Must stay above the init block, which reads it to clear its tag.
     */
    private val queryView = bindings[1] as TextView

    // Dirty bits: 0x1 item, 0x2 invalidate all.
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        queryView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Replaces rather than ORs the bits; 0x2 alone still passes the 0x3 mask, so the query is
        // rewritten.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the item variable belongs to this layout; returning false tells the caller the id
        // is not handled here.
        if (variableId != BR.item) return false
        // Null is accepted, but a value of another type throws ClassCastException.
        setItem(variable as SearchHistory?)
        return true
    }

    override fun setItem(item: SearchHistory?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Either the item bit or the invalidate-all bit is enough to rewrite the query text.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(queryView, mItem?.query)
        }
    }
}
