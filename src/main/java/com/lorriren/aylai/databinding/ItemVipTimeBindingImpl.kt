/*
 * Binds one VIP duration row: a GoodInfoWrap supplies name, angle copy and bottom copy text, and
 * its observable select flag switches four text colors and the row background between selected and
 * normal resources. A change only sets a bit in mDirtyFlags under a lock and requests a rebind:
 * 0x1 when select fires, 0x2 when the view model is set, and 0x4 from invalidateAll.
 * executeBindings then snapshots and clears the bits and applies only the parts they cover. The
 * angle copy view mboundView6 has no color binding; ViewClickBinder.setVisible shows or hides it
 * instead.
 */
package com.lorriren.aylai.databinding

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.lorriren.aylai.R
import binding.ViewClickBinder

class ItemVipTimeBindingImpl : ItemVipTimeBinding {

    /**
     * Guarded by synchronized(this) wherever it is read or written; it starts at -1 and is
     * narrowed to 0x4 by the constructor's invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: android.widget.TextView
    private val mboundView3: android.widget.TextView
    private val mboundView4: android.widget.TextView
    private val mboundView5: android.widget.TextView
    private val mboundView6: android.widget.TextView

    /**
     * mapBindings gathers 7 views from the root into slots 0 to 6.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)) {
    }

    /**
     * No views are handed to the base class, so all seven are kept as private fields here; the 1
     * is the count of watched observables, which is only select.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1
    ) {
        mDirtyFlags = -1
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as android.widget.TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as android.widget.TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as android.widget.TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as android.widget.TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as android.widget.TextView
        mboundView6.tag = null
        // invalidateAll comes after every field assignment so the queued rebind never sees an
        // unset view.
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both the 0x7 and 0x6 masks, so a full invalidation restyles,
            // reloads the text and applies the strike-through.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Only id 17 is handled; any other id returns false, and a value that is not a GoodInfoWrap
     * fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> {
                setViewModel(variable as GoodInfoWrap?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Sets 0x2 so the next pass reloads text and styling, then schedules that pass instead of
     * binding inline.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Local id 0 is the select observable registered in executeBindings; changes from any other id
     * are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 sets 0x1, which repaints colors and background only, and returning true asks the
     * base class for a rebind.
     */
    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the flags together means a change during the pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        val binding: GoodInfoWrap? = mViewModel
        var mboundView2Color = 0
        var mboundView3Color = 0
        var mboundView4Color = 0
        var mboundView5Color = 0
        var viewModelBackground: Drawable? = null
        var name: String? = null
        var angleCopy: String? = null
        var bottomCopy: String? = null
        var goodInfo: GoodInfo? = null
        var angleCopyVisible = false
        if ((dirtyFlags and 0x7L) != 0L) {
            val viewModelSelect: ObservableBoolean? = if ((binding != null)) binding.select else null
            // Re-registering each pass moves the observer onto the select object of the current
            // view model.
            updateRegistration(0, viewModelSelect)
            var select = false
            if (viewModelSelect != null) {
                select = viewModelSelect.get()
            }
            if (select) {
                dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x1000L
            } else {
                dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L
            }
            if (select) {
                mboundView4Color = ViewDataBinding.getColorFromResource(mboundView4, R.color.white)
            } else {
                mboundView4Color = ViewDataBinding.getColorFromResource(mboundView4, R.color.vip_item_subtext)
            }
            if (select) {
                mboundView3Color = ViewDataBinding.getColorFromResource(mboundView3, R.color.white)
            } else {
                mboundView3Color = ViewDataBinding.getColorFromResource(mboundView3, R.color.vip_item_subtext)
            }
            if (select) {
                mboundView2Color = ViewDataBinding.getColorFromResource(mboundView2, R.color.white)
            } else {
                mboundView2Color = ViewDataBinding.getColorFromResource(mboundView2, R.color.black)
            }
            if (select) {
                mboundView5Color = ViewDataBinding.getColorFromResource(mboundView5, R.color.vip_price_selected)
            } else {
                mboundView5Color = ViewDataBinding.getColorFromResource(mboundView5, R.color.vip_price)
            }
            // The background drawables are resolved with the context of the row container they are
            // applied to.
            val context: Context = mboundView1.getContext()
            if (select) {
                viewModelBackground = AppCompatResources.getDrawable(context, R.drawable.vip_time_selected)
            } else {
                viewModelBackground = AppCompatResources.getDrawable(context, R.drawable.vip_time_normal)
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                // Text is read only when 0x2 or 0x4 is set; a pass caused by select alone leaves
                // these locals null and skips writing them.
                goodInfo = if ((binding != null)) binding.goodInfo else null
                if (goodInfo != null) {
                    name = goodInfo.name
                    angleCopy = goodInfo.angleCopy
                    bottomCopy = goodInfo.bottomCopy
                }
                // Only an empty (not a missing) angle copy hides the view
                angleCopyVisible = !(angleCopy?.isEmpty() ?: false)
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, viewModelBackground)
            mboundView2.setTextColor(mboundView2Color)
            mboundView3.setTextColor(mboundView3Color)
            mboundView4.setTextColor(mboundView4Color)
            mboundView5.setTextColor(mboundView5Color)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, name)
            // mboundView4's content comes from AhzyVipViewModel.bindGoodInfo, which receives the
            // whole GoodInfo, including null.
            AhzyVipViewModel.bindGoodInfo(mboundView4, goodInfo)
            TextViewBindingAdapter.setText(mboundView5, bottomCopy)
            TextViewBindingAdapter.setText(mboundView6, angleCopy)
            // Example: with no goodInfo, angleCopy is null, so angleCopyVisible is true and
            // mboundView6 stays visible with its text cleared.
            ViewClickBinder.setVisible(mboundView6, angleCopyVisible)
        }
        // The flag is ORed into mboundView5's paint, so the strike-through on the bottom copy
        // persists after this first full pass.
        if ((dirtyFlags and 0x4L) != 0L) {
            // Strike-through text
            mboundView5.getPaint().setFlags(mboundView5.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    companion object {
        /**
         * With no included layouts and sViewsWithIds null, every view slot is located through
         * binding tags.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }
}
