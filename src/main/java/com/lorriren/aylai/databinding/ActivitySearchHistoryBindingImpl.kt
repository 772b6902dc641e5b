/*
 * Binds the search history layout, where the only expression is the back view's click, which
 * finishes the activity set as click listener. A dirty-flag word records what changed: setters set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock before it
 * touches any view. The view model setter only stores its value and marks nothing dirty.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.ViewClickBinder
import com.lorriren.aylai.BR
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.activity.SearchHistoryActivity
import com.lorriren.aylai.viewmodel.SearchHistoryViewModel

/** Slots: 0 root, 1 back, 2 rvHistory (id only). */
class ActivitySearchHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySearchHistoryBinding(bindingComponent, root, 0, bindings[2] as RecyclerView) {

    /**
     * The public path: mapBindings fills the 3-slot array before the private constructor reads it,
     * using the list's id and the back view's binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private val backView = bindings[1] as TextView

    // Dirty bits: 0x1 onClickListener, 0x2 invalidate all.
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        backView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Replaces the flags rather than ORing into them, since 0x2 already covers every
        // expression.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as SearchHistoryActivity?)
            BR.viewModel -> setViewModel(variable as SearchHistoryViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: SearchHistoryActivity?) {
        mOnClickListener = onClickListener
        // Synchronized with the read-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next one.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /** Stored only: the activity shows the history itself. */
    override fun setViewModel(viewModel: SearchHistoryViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 0x3 means listener or invalidate-all. After setOnClickListener the flags are 0x1,
        // so the click is rebound; with no activity a null action is passed.
        if (dirtyFlags and 0x3L != 0L) {
            ViewClickBinder.bindClick(backView, mOnClickListener?.let { { it.finish() } })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rvHistory, 2)
        }
    }
}
