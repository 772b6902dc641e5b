/*
 * Binds a layout with two payment-channel rows, their check icons and a pay text to a fragment
 * that handles clicks and to a view model that exposes the selected pay channel as LiveData.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, and redoes only the work each bit covers. Tapping a row writes
 * that channel into the fragment's view model LiveData. When that is the LiveData registered here,
 * the change sets bit 0x1 and the next pass swaps the checked and unchecked icons.
 */
package com.lorriren.aylai.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ViewClickBinder
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.fragment.VipNumberFragment
import com.lorriren.aylai.viewmodel.VipNumberViewModel

/**
 * The 1 passed to the base class is the number of observable slots, and slot 0 holds the
 * pay-channel LiveData. os holds the nine mapped views: indices 0 to 5 are the bound views
 * assigned in init, and 6 to 8 are the id-mapped views handed to the base class.
 */
class FragmentVipNumberBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentVipNumberBinding(component, view, 1, os[7] as TextView?, os[6] as RecyclerView?, os[8] as TextView?) {
    private var alipayClickListener: OnClickListenerImpl1? = null
    private var payClickListener: OnClickListenerImpl? = null
    private var wechatClickListener: OnClickListenerImpl2? = null
    /**
     * Bit meanings: 0x1 means the pay-channel LiveData changed, 0x2 the click handler was set, 0x4
     * the view model was set, and 0x8 a full invalidation. The -1 start value is replaced by
     * invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val wechatLayout: LinearLayout
    private val wechatIcon: ImageView
    private val alipayLayout: LinearLayout
    private val alipayIcon: ImageView
    private val payText: TextView

    /**
     * mapBindings walks the view tree once and fills a nine-slot array from the bound views and
     * the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds))

    /**
     * Sets only bit 0x2, so the next pass rewires the listeners without reloading the icons.
     */
    override fun setOnClickListener(OnClickListener: VipNumberFragment?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Bit 0x4 makes the next pass register the new model's LiveData and redraw both icons, even
     * when the new model is null.
     */
    override fun setViewModel(viewModel: VipNumberViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x8. Both the listener test (0xa)
     * and the icon tests (0xd) include that bit, so one pass redoes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8.toLong()
        }
        requestRebind()
    }

    /**
     * Only slot 0 is ever registered, so any other slot id returns false and schedules no rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOPayChannel(localFieldObj as MutableLiveData<PayChannel>?, fieldId)
            else -> false
        }
    }

    /**
     * fieldId 0 means the whole LiveData value changed. Returning true after setting bit 0x1 tells
     * the base class to schedule a rebind.
     */
    private fun onChangeViewModelOPayChannel(ViewModelOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes ids 12 and 17 to the typed setters, where a value of the wrong type fails the cast.
     * Unknown ids return false so the caller knows nothing was bound.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> {
                setOnClickListener(variable as VipNumberFragment?)
            }
            17 -> {
                setViewModel(variable as VipNumberViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        // This local copy shadows the field, so bits that setters add during this pass land on the
        // field and cause another pass.
        var mDirtyFlags: Long
        // Reading and clearing the flags under the same lock the setters use means no bit is lost
        // between the read and the reset.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: VipNumberFragment? = mOnClickListener
        val m: AhzyVipViewModel? = mViewModel
        var newValueOnClickListener: OnClickListenerImpl? = null
        var newValueOnClickListener1: OnClickListenerImpl1? = null
        var newValueOnClickListener2: OnClickListenerImpl2? = null
        var oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef1: Drawable? = null
        var oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef2: Drawable? = null
        // The listener objects are created once and reused, and each setValue just points them at
        // the current fragment. When the fragment is null, the three locals stay null and null is
        // what gets bound below.
        if (mDirtyFlags and 0xaL != 0L && onClickListener != null) {
            if (payClickListener == null) {
                payClickListener = OnClickListenerImpl()
            }
            newValueOnClickListener = payClickListener!!.setValue(onClickListener)
            if (alipayClickListener == null) {
                alipayClickListener = OnClickListenerImpl1()
            }
            newValueOnClickListener1 = alipayClickListener!!.setValue(onClickListener)
            if (wechatClickListener == null) {
                wechatClickListener = OnClickListenerImpl2()
            }
            newValueOnClickListener2 = wechatClickListener!!.setValue(onClickListener)
        }
        if (mDirtyFlags and 0xdL != 0L) {
            // Registering slot 0 moves observation to the current model's LiveData, or drops it
            // when the model is null.
            val liveData: LiveData<PayChannel>? = m?.oPayChannel
            updateLiveDataRegistration(0, liveData)
            val value: PayChannel? = liveData?.value
            // These are identity checks against enum constants. A null model or a null value makes
            // both false, so both icons show the unchecked drawable.
            val flag = value === PayChannel.ALIPAY
            val flag1 = value === PayChannel.WEPAY
            if (mDirtyFlags and 0xdL != 0L) {
                mDirtyFlags = if (flag) mDirtyFlags or 0x80.toLong() else mDirtyFlags or 0x40.toLong()
            }
            if (mDirtyFlags and 0xdL != 0L) {
                mDirtyFlags = if (flag1) mDirtyFlags or 0x20.toLong() else mDirtyFlags or 0x10.toLong()
            }
            // Example: the value ALIPAY makes flag true and flag1 false, so the alipay icon gets
            // icon_check and the wechat icon gets icon_check_off. WEPAY gives the reverse.
            oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef1 = if (flag) AppCompatResources.getDrawable(alipayIcon.context, R.drawable.icon_check) else AppCompatResources.getDrawable(alipayIcon.context, R.drawable.icon_check_off)
            oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef2 = if (flag1) AppCompatResources.getDrawable(wechatIcon.context, R.drawable.icon_check) else AppCompatResources.getDrawable(wechatIcon.context, R.drawable.icon_check_off)
        }
        // Each row shares one listener with its icon, so tapping either one selects the same
        // channel.
        if (mDirtyFlags and 0xaL != 0L) {
            ViewClickBinder.bindClick(wechatLayout, newValueOnClickListener2)
            ViewClickBinder.bindClick(wechatIcon, newValueOnClickListener2)
            ViewClickBinder.bindClick(alipayLayout, newValueOnClickListener1)
            ViewClickBinder.bindClick(alipayIcon, newValueOnClickListener1)
            ViewClickBinder.bindClick(payText, newValueOnClickListener)
        }
        if (mDirtyFlags and 0xdL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(wechatIcon, oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef2)
            ImageViewBindingAdapter.setImageDrawable(alipayIcon, oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef1)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipNumberFragment? = null
        /**
         * The !! relies on executeBindings binding this listener only after setValue has received
         * a non-null fragment.
         */
        override fun onClick(arg0: View) {
            value!!.onPayClick(arg0)
        }

        /**
         * Returns null for a null fragment, so the caller binds nothing instead of a listener with
         * no target.
         */
        fun setValue(value: VipNumberFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipNumberFragment? = null
        override fun onClick(arg0: View) {
            // Writes straight into the fragment's view model LiveData. The icon changes only
            // through the observer path: onFieldChange sets bit 0x1, then executeBindings runs.
            value!!.viewModelLazy.value.oPayChannel.setValue(PayChannel.ALIPAY)
        }

        fun setValue(value: VipNumberFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipNumberFragment? = null
        override fun onClick(arg0: View) {
            value!!.viewModelLazy.value.oPayChannel.setValue(PayChannel.WEPAY)
        }

        fun setValue(value: VipNumberFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv_vip, 6)
            sViewsWithIds.put(R.id.protocol, 7)
            sViewsWithIds.put(R.id.tv_recheck_vip, 8)
        }
    }

    init {
        mboundView0 = os[0] as FrameLayout
        // Clearing the tag removes the marker that mapBindings used to find this view.
        mboundView0.setTag(null)
        wechatLayout = os[1] as LinearLayout
        wechatLayout.setTag(null)
        wechatIcon = os[2] as ImageView
        wechatIcon.setTag(null)
        alipayLayout = os[3] as LinearLayout
        alipayLayout.setTag(null)
        alipayIcon = os[4] as ImageView
        alipayIcon.setTag(null)
        payText = os[5] as TextView
        payText.setTag(null)
        setRootTag(view)
        // Sets bit 0x8 so the first executeBindings wires the listeners and sets both icons.
        invalidateAll()
    }
}
