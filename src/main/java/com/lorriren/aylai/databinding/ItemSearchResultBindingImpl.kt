/*
 * Fills a search-result row from a Question and its index. Each setter ORs in its own dirty bit
 * (0x1 item, 0x2 index) and requests a rebind; invalidateAll replaces the bits with 0x4.
 * executeBindings takes and clears the bits under lock, then rewrites only what the set bits
 * affect. The numbered question line is rewritten for any bit. The answer and explanation lines
 * are rewritten only for the item or invalidate-all bit, since the index does not appear in them.
 */
package com.lorriren.aylai.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorriren.aylai.BR
import com.lorriren.aylai.room.Question

/** Slots: 0 root, 1 "index. question", 2 answer, 3 explanation. */
class ItemSearchResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSearchResultBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    /**
     * These three must stay above init, which clears their tags.
     */
    private val questionView = bindings[1] as TextView
    private val answerView = bindings[2] as TextView
    private val explainView = bindings[3] as TextView

    // Dirty bits: 0x1 item, 0x2 index, 0x4 invalidate all.
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        questionView.tag = null
        answerView.tag = null
        explainView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as Question?)
            // Unlike the item branch, a null value throws here, because it is cast to non-null
            // Int.
            BR.index -> setIndex(variable as Int)
            else -> return false
        }
        return true
    }

    override fun setItem(item: Question?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setIndex(index: Int) {
        mIndex = index
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.index)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        if (dirtyFlags and 0x7L != 0L) {
            // Index 3 with question "x" gives "3. x"; a null item gives "3. ".
            TextViewBindingAdapter.setText(questionView, "$mIndex. ${item?.question ?: ""}")
        }
        // Mask 0x5 leaves out the index bit, so setIndex alone leaves these two lines untouched.
        if (dirtyFlags and 0x5L != 0L) {
            // A null item leaves each line showing only its fixed label.
            TextViewBindingAdapter.setText(answerView, "答案：${item?.answer ?: ""}")
            TextViewBindingAdapter.setText(explainView, "解析：${item?.explain ?: ""}")
        }
    }
}
