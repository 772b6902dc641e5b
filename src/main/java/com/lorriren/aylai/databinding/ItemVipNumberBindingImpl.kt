/*
 * Binds one VIP product row: a GoodInfoWrap supplies the name and bottom copy text, and its
 * observable select flag switches six text colors and the row background between selected and
 * normal resources. Each change only sets a bit in mDirtyFlags under a lock and asks for a rebind:
 * 0x1 when select fires, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings
 * later takes and clears those bits, recomputes only the values they cover, and writes them to the
 * views. The constructor ends with invalidateAll, so the first pass carries 0x4, which is the only
 * bit that applies the strike-through.
 */
package com.lorriren.aylai.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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

class ItemVipNumberBindingImpl : ItemVipNumberBinding {

    /**
     * Read and written only inside synchronized(this), because setters, observer callbacks and
     * executeBindings all touch it; the -1 start marks every bit dirty until the constructor
     * narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView6: android.widget.TextView
    private val mboundView7: android.widget.TextView

    /**
     * mapBindings gathers 9 views from the root; slot 8 is found through the imgAis id registered
     * in sViewsWithIds, and the other slots are found by the layout's binding tags.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 1 passed up is the number of observables this binding watches, here only
     * viewModel.select at local id 0; slots 8, 2, 5, 4 and 3 become the base class's image and
     * text view fields in that order.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[8] as ImageView,
        bindings[2] as android.widget.TextView,
        bindings[5] as android.widget.TextView,
        bindings[4] as android.widget.TextView,
        bindings[3] as android.widget.TextView
    ) {
        mDirtyFlags = -1
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView1.tag = null
        mboundView6 = bindings[6] as android.widget.TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as android.widget.TextView
        mboundView7.tag = null
        textView10.tag = null
        textView11.tag = null
        textView8.tag = null
        textView9.tag = null
        // setRootTag links the root view to this binding, and invalidateAll comes last so that
        // every field above is assigned before a rebind is queued.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stays true from any change until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 styling mask
            // and the 0x6 text mask in executeBindings.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Only variable id 17 is accepted; a value of any type other than GoodInfoWrap throws
     * ClassCastException at the cast, and false tells the caller the id is unknown here.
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
     * Sets 0x2, so the next pass restyles and reloads the text; requestRebind only schedules
     * executeBindings and does not run it inline.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0 counts; it sets 0x1, which repaints colors and background but leaves the
     * text alone, and returning true lets the base class request the rebind.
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

    /**
     * Example: toggling select leaves only 0x1, so the styling block runs, the 0x6 block is
     * skipped, and name and bottomCopy stay null without ever being written to the views.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen in one locked step, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: GoodInfoWrap? = mViewModel
        var mboundView6Color = 0
        var mboundView7Color = 0
        var textView8Color = 0
        var textView9Color = 0
        var textView10Color = 0
        var textView11Color = 0
        var background: Drawable? = null
        var name: String? = null
        var bottomCopy: String? = null
        var goodInfo: GoodInfo? = null
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null view model or a null select reads as unselected, so the row shows the normal
            // colors and background.
            val viewModelSelect: ObservableBoolean? = if ((viewModel != null)) viewModel.select else null
            // Re-registering on every pass moves the observer to the current select object when
            // the view model is replaced.
            updateRegistration(0, viewModelSelect)
            var select = false
            if (viewModelSelect != null) {
                select = viewModelSelect.get()
            }
            if (select) {
                dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x1000L or 0x4000L or 0x10000L
            } else {
                dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L or 0x2000L or 0x8000L
            }
            if (select) {
                textView11Color = ViewDataBinding.getColorFromResource(textView11, R.color.white)
            } else {
                textView11Color = ViewDataBinding.getColorFromResource(textView11, R.color.vip_item_text)
            }
            if (select) {
                textView10Color = ViewDataBinding.getColorFromResource(textView10, R.color.vip_price_selected)
            } else {
                textView10Color = ViewDataBinding.getColorFromResource(textView10, R.color.vip_price)
            }
            if (select) {
                mboundView6Color = ViewDataBinding.getColorFromResource(mboundView6, R.color.white)
            } else {
                mboundView6Color = ViewDataBinding.getColorFromResource(mboundView6, R.color.vip_item_text)
            }
            if (select) {
                background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.vip_number_selected)
            } else {
                background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.vip_number_normal)
            }
            if (select) {
                mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, R.color.vip_price_selected)
            } else {
                mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, R.color.vip_price)
            }
            if (select) {
                textView9Color = ViewDataBinding.getColorFromResource(textView9, R.color.white)
            } else {
                textView9Color = ViewDataBinding.getColorFromResource(textView9, R.color.vip_item_subtext)
            }
            if (select) {
                textView8Color = ViewDataBinding.getColorFromResource(textView8, R.color.white)
            } else {
                textView8Color = ViewDataBinding.getColorFromResource(textView8, R.color.vip_item_subtext)
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                // With no view model or no goodInfo, name and bottomCopy stay null, so both text
                // views are cleared and bindGoodInfo receives null.
                goodInfo = if ((viewModel != null)) viewModel.goodInfo else null
                if (goodInfo != null) {
                    name = goodInfo.name
                    bottomCopy = goodInfo.bottomCopy
                }
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, background)
            mboundView6.setTextColor(mboundView6Color)
            mboundView7.setTextColor(mboundView7Color)
            textView10.setTextColor(textView10Color)
            textView11.setTextColor(textView11Color)
            textView8.setTextColor(textView8Color)
            textView9.setTextColor(textView9Color)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(textView10, bottomCopy)
            TextViewBindingAdapter.setText(textView11, name)
            // textView9 gets its content from AhzyVipViewModel.bindGoodInfo, which receives the
            // whole GoodInfo, including null.
            AhzyVipViewModel.bindGoodInfo(textView9, goodInfo)
        }
        // The flag is ORed into the paint, so the strike-through on textView10 survives later
        // rebinds, even though it is only applied on passes that include 0x4.
        if ((dirtyFlags and 0x4L) != 0L) {
            // Strike-through text
            textView10.getPaint().setFlags(textView10.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    companion object {
        /**
         * No included layouts are used; the only id mapping sends imgAis to binding slot 8.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.imgAis, 8)
        }
    }
}
