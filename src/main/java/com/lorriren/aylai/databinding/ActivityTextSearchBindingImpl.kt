/*
 * Binds the text search layout to the app-wide view model and the activity. Two LiveData values
 * from the app view model drive the searches-left row, one for its visibility and one for the
 * count text. The activity supplies the back and search click actions. The search action checks
 * the typed keyword and the searches left before opening results or a tip dialog. Setters and
 * LiveData changes set dirty bits, and executeBindings takes and clears them under the lock.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ViewClickBinder
import com.lorriren.aylai.BR
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.SearchResultActivity
import com.lorriren.aylai.ui.activity.TextSearchActivity
import com.lorriren.aylai.ui.activity.TextSearchFreeCallback
import com.lorriren.aylai.ui.dialog.CommonTipDialog
import com.lorriren.aylai.viewmodel.AppViewModel
import com.lorriren.aylai.viewmodel.TextSearchViewModel
import com.welsalia.common.AppLoginHelper
import util.ToastUtils

/**
 * Slots: 0 root, 1 back, 2 search button, 3 searches-left label, 4 searches-left count,
 * 5 keyword field (id only). Local fields: 0 appViewModel.showTimeText, 1 appViewModel.leftSearchTime.
 */
class ActivityTextSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityTextSearchBinding(bindingComponent, root, 2, bindings[5] as EditText) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    private val backView = bindings[1] as TextView
    private val searchView = bindings[2] as TextView
    private val timeLabel = bindings[3] as TextView
    private val timeText = bindings[4] as TextView

    // Dirty bits: 0x1 showTimeText, 0x2 leftSearchTime, 0x4 appViewModel, 0x8 onClickListener,
    // 0x10 viewModel, 0x20 invalidate all.
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        backView.tag = null
        searchView.tag = null
        timeLabel.tag = null
        timeText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as TextSearchActivity?)
            BR.viewModel -> setViewModel(variable as TextSearchViewModel?)
            BR.appViewModel -> setAppViewModel(variable as AppViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: TextSearchActivity?) {
        mOnClickListener = onClickListener
        // Synchronized with the read-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next one.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /** Stored only: no expression reads the view model. */
    override fun setViewModel(viewModel: TextSearchViewModel?) {
        mViewModel = viewModel
    }

    override fun setAppViewModel(appViewModel: AppViewModel?) {
        mAppViewModel = appViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 maps to bit 0x1 and field 1 to 0x2. Other fields and specific property ids
        // return false.
        if (fieldId != BR._all || localFieldId > 1) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val appViewModel = mAppViewModel
        val activity = mOnClickListener
        if (dirtyFlags and 0x25L != 0L) {
            val showTimeText = appViewModel?.showTimeText
            // Registers this LiveData as local field 0 and drops the earlier one; a null app view
            // model leaves nothing observed.
            updateLiveDataRegistration(0, showTimeText)
            val show = ViewDataBinding.safeUnbox(showTimeText?.value)
            ViewClickBinder.setVisible(timeLabel, show)
            ViewClickBinder.setVisible(timeText, show)
        }
        if (dirtyFlags and 0x26L != 0L) {
            val leftSearchTime = appViewModel?.leftSearchTime
            updateLiveDataRegistration(1, leftSearchTime)
            // A value of 5 shows 5 with the suffix; a missing app view model or value shows 0.
            TextViewBindingAdapter.setText(timeText, ViewDataBinding.safeUnbox(leftSearchTime?.value).toString() + "次")
        }
        if (dirtyFlags and 0x28L != 0L) {
            ViewClickBinder.bindClick(backView, activity?.let { { it.finish() } })
            // The action runs search at click time, so the keyword and the count are read then,
            // not when binding.
            ViewClickBinder.bindClick(searchView, activity?.let { { search(it) } })
        }
    }

    /** An empty keyword is refused; with no searches left (and no VIP) the free-search tip is shown. */
    private fun search(activity: TextSearchActivity) {
        // Only an empty string is refused; a keyword of spaces passes on.
        val keyword = etKeyword.text.toString()
        if (keyword.isEmpty()) {
            ToastUtils.show(activity, "请输入要搜索的题目")
            return
        }
        // Reads the application-wide view model, not the bound one, and treats a missing value as
        // 0.
        val left = MyApplication.getInstance().getAppViewModel().leftSearchTime.value ?: 0
        // A non-VIP user with 0 left gets the tip dialog; with 1 left, or as VIP, the result
        // screen opens with the keyword.
        if (AppLoginHelper.isVip(activity) || left > 0) {
            SearchResultActivity.Launcher.start(activity, keyword)
        } else {
            CommonTipDialog(TextSearchFreeCallback(activity)).show(activity)
        }
    }

    companion object {
        /**
         * Only the keyword field has an id mapping; the other slots come from binding tags.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.etKeyword, 5)
        }
    }
}
