/*
 * Concrete binding for the wrong-question detail layout. It fills the question views from the view
 * model's current question and passes the answer-checked state to the answer views' visibility. It
 * also wires the previous, confirm and next clicks to the fragment. Fourteen slots are mapped: 0
 * to 10 by tag and 11 to 13 by id. Both LiveData values are observed as local fields 0 and 1.
 * Their changes, and the two setters, raise dirty bits; executeBindings reads and clears these
 * under the lock, then runs only the blocks whose mask they meet.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ViewClickBinder
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.fragment.WrongQuestionDetailFragment
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel

/**
 * Passes 2 as the local field count so both LiveData registrations made in executeBindings have a
 * slot.
 */
class FragmentWrongQuestionDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWrongQuestionDetailBinding(bindingComponent, root, 2, bindings[11] as NestedScrollView,
    bindings[12] as RecyclerView, bindings[13] as TextView, bindings[9] as TextView) {
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as ImageView
    private val mboundView4 = bindings[4] as View
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as View
    private val mboundView7 = bindings[7] as TextView
    private val mboundView8 = bindings[8] as TextView
    private val mboundView10 = bindings[10] as TextView
    /**
     * Starts with all bits set; init's invalidateAll replaces it with the full-pass bit 0x10.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    init {
        // Clears the plain tags that located slots 0 to 10, root included; slots 11 to 13 are
        // found through sViewsWithIds instead.
        for (i in 0..10) (bindings[i] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.nsvRoot, 11)
            put(R.id.rvOption, 12)
            put(R.id.tvAnswer, 13)
        }
    }

    override fun invalidateAll() {
        // 0x10 alone meets all three masks in executeBindings (0x19, 0x1a, 0x14), so a full pass
        // runs every block.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> setOnClickListener(variable as WrongQuestionDetailFragment?)
            19 -> setWrongQuestionViewModel(variable as WrongQuestionViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: WrongQuestionDetailFragment?) {
        mOnClickListener = onClickListener
        // Bit 0x4 meets only the 0x14 mask, so a new fragment rebinds the click handlers without
        // touching the question texts.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setWrongQuestionViewModel(wrongQuestionViewModel: WrongQuestionViewModel?) {
        mWrongQuestionViewModel = wrongQuestionViewModel
        // Bit 0x8 meets masks 0x19 and 0x1a, because a new view model brings new LiveData to
        // register and read.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    // Local fields: 0 _currentQuestionLive, 1 _answerChecked.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only fieldId 0 marks a change, and the local field id picks the bit. For example, local
        // field 1 sets 1 shl 1 = 0x2, which only the 0x1a mask picks up.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = mOnClickListener
        val model = mWrongQuestionViewModel
        // 0x19: the question, the view model and the full pass.
        if ((dirtyFlags and 0x19L) != 0L) {
            // Re-points local field 0 at the current model's LiveData, or drops it when the model
            // is null, so a replaced model stops driving the texts.
            updateLiveDataRegistration(0, model?._currentQuestionLive)
            val question = model?._currentQuestionLive?.value
            TextViewBindingAdapter.setText(mboundView1, question?.questionTypeName)
            TextViewBindingAdapter.setText(mboundView2, question?.question)
            ViewClickBinder.loadQuestionImageUrl(mboundView3, question?.pic)
            TextViewBindingAdapter.setText(mboundView5, question?.answer)
            TextViewBindingAdapter.setText(mboundView7, question?.explain)
        }
        // 0x1a: the checked flag, the view model and the full pass; the answer and explanation show together.
        if ((dirtyFlags and 0x1aL) != 0L) {
            updateLiveDataRegistration(1, model?._answerChecked)
            // Comparing with true makes a null model or unset value count as not checked.
            val checked = model?._answerChecked?.value == true
            ViewClickBinder.setVisible(mboundView4, checked)
            ViewClickBinder.setVisible(mboundView6, checked)
        }
        // 0x14: the listener and the full pass.
        if ((dirtyFlags and 0x14L) != 0L) {
            // A null fragment yields a null handler; otherwise the inner lambda calls the fragment
            // captured in this pass.
            ViewClickBinder.bindClick(mboundView8, fragment?.let { { it.pre() } })
            ViewClickBinder.bindClick(tvConfirm, fragment?.let { { it.confirm() } })
            ViewClickBinder.bindClick(mboundView10, fragment?.let { { it.next() } })
        }
    }
}
