/*
 * Draws the practice screen from ExerciseViewModel's LiveData and the ExerciseActivity: the right
 * and wrong counts, the position text, the tap on the position that opens the index dialog and the
 * tap that asks to clear history. Changes are kept as bits in mDirtyFlags (1 shl the local field
 * for each LiveData, 0x10 listener, 0x20 view model, 0x40 full pass); setters and onFieldChange
 * only set bits, and executeBindings later takes the bits and redoes just the parts they cover.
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
import com.lorriren.aylai.ui.activity.ExerciseActivity
import com.lorriren.aylai.ui.activity.ExerciseLoadAction
import com.lorriren.aylai.ui.dialog.ClearExerciseHistoryDialog
import com.lorriren.aylai.viewmodel.ExerciseViewModel

class ActivityExerciseBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityExerciseBinding(bindingComponent, root, 4, bindings[5] as TabLayout, bindings[6] as ViewPager2) {
    /**
     * Slots 1 to 4 are the views without ids: right count, wrong count, position (also tappable)
     * and the clear-history button.
     */
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    /**
     * -1 marks everything dirty; init then calls invalidateAll, which narrows it to 0x40.
     */
    private var mDirtyFlags = -1L

    /**
     * 7 slots: the root, the four views at 1 to 4, tlTab at 5 and vpExercise at 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        listOf(mboundView1, mboundView2, mboundView3, mboundView4).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tlTab, 5)
            put(R.id.vpExercise, 6)
        }
    }

    override fun invalidateAll() {
        // 0x40 is in both masks of executeBindings, so a full pass redoes every text and both
        // taps.
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> setOnClickListener(variable as ExerciseActivity?)
            17 -> setViewModel(variable as ExerciseViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: ExerciseActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ExerciseViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    // Local fields: 0 rightNumber, 1 wrongNumber, 2 currentIndex, 3 exerciseList.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // LiveData changes come in with field id 0 and the local id picks the bit, so a
        // currentIndex change (local 2) sets 1 shl 2 = 0x4.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val activity = mOnClickListener
        val model = mViewModel
        // 0x6f: the four LiveData, the view model and the full pass.
        if ((dirtyFlags and 0x6fL) != 0L) {
            // Registering against the current model moves the observers when the view model is
            // swapped; a null model unregisters all four.
            updateLiveDataRegistration(0, model?.rightNumber)
            updateLiveDataRegistration(1, model?.wrongNumber)
            updateLiveDataRegistration(2, model?.currentIndex)
            updateLiveDataRegistration(3, model?.exerciseList)
            val context = root.context
            TextViewBindingAdapter.setText(mboundView1, context.getString(R.string.exercise_right, model?.rightNumber?.value ?: 0))
            TextViewBindingAdapter.setText(mboundView2, context.getString(R.string.exercise_wrong, model?.wrongNumber?.value ?: 0))
            val size = model?.exerciseList?.value?.size ?: 0
            // Position is 1-based: a list of 10 with currentIndex 3 passes 4 and 10; an empty or
            // missing list passes 0 and 0 whatever the index, and a missing index with a list of
            // 10 passes 1.
            val index = if (size == 0) 0 else (model?.currentIndex?.value ?: 0) + 1
            TextViewBindingAdapter.setText(mboundView3, context.getString(R.string.exercise_position, index, size))
        }
        // 0x70: the listener, the view model and the full pass.
        if ((dirtyFlags and 0x70L) != 0L) {
            // The lambda reads the list and index when tapped, so LiveData changes (bits 0x1 to
            // 0x8, outside this mask) need no new listener; it needs both activity and model, and
            // otherwise the tap is cleared.
            ViewClickBinder.bindClick(mboundView3, if (activity == null || model == null) null else {
                { activity.indexDialog.show(activity, model.exerciseList.value, model.currentIndex.value) }
            })
            ViewClickBinder.bindClick(mboundView4, if (activity == null) null else {
                { ClearExerciseHistoryDialog(ExerciseLoadAction(activity)).show(activity) }
            })
        }
    }
}
