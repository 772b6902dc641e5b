/*
 * Binds the wrong-question screen to a WrongQuestionViewModel and a WrongQuestionActivity: an
 * empty note, a 1-based position label and two click targets. Setters and LiveData changes OR bits
 * into mDirtyFlags: 0x1 to 0x4 are the three LiveData slots, 0x8 the listener, 0x10 the model and
 * 0x20 the full pass from invalidateAll. executeBindings then reruns only the blocks whose mask
 * those bits hit.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import binding.ViewClickBinder
import com.google.android.material.tabs.TabLayout
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.activity.WrongQuestionActivity
import com.lorriren.aylai.ui.activity.WrongQuestionLoadAction
import com.lorriren.aylai.ui.dialog.MessageDialog
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel

/**
 * The 3 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange use.
 * Slots 4 and 5 are the tab layout and the pager, found by id.
 */
class ActivityWrongQuestionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityWrongQuestionBinding(bindingComponent, root, 3, bindings[4] as TabLayout, bindings[5] as ViewPager2) {
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        listOf(mboundView1, mboundView2, mboundView3).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tlTab, 4)
            put(R.id.vpExercise, 5)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 12 and 17 are the ids the two setters report through notifyPropertyChanged. Any
            // other id returns false to show it was not taken.
            12 -> setOnClickListener(variable as WrongQuestionActivity?)
            17 -> setViewModel(variable as WrongQuestionViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: WrongQuestionActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WrongQuestionViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    // Local fields: 0 _hasWrongQuestions, 1 currentIndex, 2 wrongQuestions.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only a change of the value itself (field 0) counts, and the slot picks the bit: slot 2,
        // wrongQuestions, sets 1 shl 2 = 0x4. Returning true lets the base class schedule the
        // rebind.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change made while binding sets
            // a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val activity = mOnClickListener
        val model = mViewModel
        // 0x37: the three LiveData, the view model and the full pass.
        if ((dirtyFlags and 0x37L) != 0L) {
            // Registering again on each pass moves the observers to the current model's LiveData;
            // a null model clears the slot.
            updateLiveDataRegistration(0, model?._hasWrongQuestions)
            updateLiveDataRegistration(1, model?.currentIndex)
            updateLiveDataRegistration(2, model?.wrongQuestions)
            // The empty note shows only once the list is known to be empty.
            ViewClickBinder.setVisible(mboundView1, model?._hasWrongQuestions?.value == false)
            val size = model?.wrongQuestions?.value?.size ?: 0
            // 5 questions at currentIndex 2 show 3 of 5. An empty or missing list shows 0 of 0,
            // whatever the index.
            val index = if (size == 0) 0 else (model?.currentIndex?.value ?: 0) + 1
            TextViewBindingAdapter.setText(mboundView2, root.context.getString(R.string.exercise_position, index, size))
        }
        // 0x38: the listener, the view model and the full pass.
        if ((dirtyFlags and 0x38L) != 0L) {
            // The lambda reads the list and index when tapped, so the dialog gets the values of
            // that moment. Without both the activity and the model, null is bound instead.
            ViewClickBinder.bindClick(mboundView2, if (activity == null || model == null) null else {
                { activity.indexDialog.show(activity, model.wrongQuestions.value, model.currentIndex.value) }
            })
            ViewClickBinder.bindClick(mboundView3, if (activity == null) null else {
                { MessageDialog(activity.getString(R.string.wrong_reset_message), WrongQuestionLoadAction(activity)).show(activity) }
            })
        }
    }
}
