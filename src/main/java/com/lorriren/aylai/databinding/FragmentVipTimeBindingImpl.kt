/*
 * Connects the payment-selection layout to a click-handling fragment and a view model whose
 * LiveData holds the chosen pay channel. Each change, whether a setter call, a LiveData update or
 * invalidateAll, records a bit in mDirtyFlags and asks for a rebind. The batched executeBindings
 * pass then reapplies only what those bits cover: listeners under 0x2 or 0x8, and icons under 0x1,
 * 0x4 or 0x8. Row taps feed the chosen channel back into the fragment's view model. That change
 * returns here through the registered LiveData and flips the icons.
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
import com.lorriren.aylai.ui.fragment.VipTimeFragment
import com.lorriren.aylai.viewmodel.VipTimeViewModel

/**
 * The base class receives the three id-mapped views at indices 6 to 8 and one observable slot,
 * slot 0, for the pay-channel LiveData.
 */
class FragmentVipTimeBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentVipTimeBinding(component, view, 1, os[7] as TextView?, os[6] as RecyclerView?, os[8] as TextView?) {
    private var alipayClickListener: OnClickListenerImpl1? = null
    private var payClickListener: OnClickListenerImpl? = null
    private var wechatClickListener: OnClickListenerImpl2? = null
    /**
     * Holds bits waiting for the next executeBindings pass. The init block resets it to 0x8 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val wechatLayout: LinearLayout
    private val wechatIcon: ImageView
    private val alipayLayout: LinearLayout
    private val alipayIcon: ImageView
    private val payText: TextView

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds))

    /**
     * Stores the fragment, marks only bit 0x2, and notifies id 12 so observers of this binding see
     * the new handler.
     */
    override fun setOnClickListener(OnClickListener: VipTimeFragment?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Stores the model and marks bit 0x4, which makes the next pass re-register the LiveData and
     * recompute both icons.
     */
    override fun setViewModel(viewModel: VipTimeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Reports true while any bit is still waiting, including bits from setters whose rebind has
     * not run yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Overwrites rather than adds, leaving only 0x8, which both the listener test and the icon
     * tests accept.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8.toLong()
        }
        requestRebind()
    }

    /**
     * The library calls this when an observed slot reports a change. Only slot 0 is handled, and
     * other slots report false.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOPayChannel(localFieldObj as MutableLiveData<PayChannel>?, fieldId)
            else -> false
        }
    }

    /**
     * A whole-value change (fieldId 0) marks bit 0x1 so the icon block reruns. Other field ids
     * return false and cause no rebind.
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
     * Lets callers bind by numeric id. Id 12 takes the fragment and id 17 takes the view model,
     * while any other id is rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> {
                setOnClickListener(variable as VipTimeFragment?)
            }
            17 -> {
                setViewModel(variable as VipTimeViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        // Taking and clearing the bits under the setters' lock lets changes made after this point
        // start a fresh pass instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: VipTimeFragment? = mOnClickListener
        val m: AhzyVipViewModel? = mViewModel
        var newValueOnClickListener: OnClickListenerImpl? = null
        var newValueOnClickListener1: OnClickListenerImpl1? = null
        var newValueOnClickListener2: OnClickListenerImpl2? = null
        var oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef1: Drawable? = null
        var oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef2: Drawable? = null
        // Runs when the handler changed or everything was invalidated, and only with a non-null
        // fragment. The three listener instances persist across passes and are just re-targeted.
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
            // Moving slot 0 to the current model's LiveData, or to nothing when the model is null,
            // keeps onFieldChange tied to the right source.
            val liveData: LiveData<PayChannel>? = m?.oPayChannel
            updateLiveDataRegistration(0, liveData)
            val value: PayChannel? = liveData?.value
            // With no model, or a null value, neither comparison matches and both icons end up
            // unchecked.
            val flag = value === PayChannel.ALIPAY
            val flag1 = value === PayChannel.WEPAY
            if (mDirtyFlags and 0xdL != 0L) {
                mDirtyFlags = if (flag) mDirtyFlags or 0x80.toLong() else mDirtyFlags or 0x40.toLong()
            }
            if (mDirtyFlags and 0xdL != 0L) {
                mDirtyFlags = if (flag1) mDirtyFlags or 0x20.toLong() else mDirtyFlags or 0x10.toLong()
            }
            // Example: the value WEPAY leaves flag false and flag1 true, so the wechat icon
            // becomes icon_check and the alipay icon icon_check_off.
            oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef1 = if (flag) AppCompatResources.getDrawable(alipayIcon.context, R.drawable.icon_check) else AppCompatResources.getDrawable(alipayIcon.context, R.drawable.icon_check_off)
            oPayChannelAndroidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextIntRef2 = if (flag1) AppCompatResources.getDrawable(wechatIcon.context, R.drawable.icon_check) else AppCompatResources.getDrawable(wechatIcon.context, R.drawable.icon_check_off)
        }
        if (mDirtyFlags and 0xaL != 0L) {
            // A null listener reaches here when the fragment is null, because the locals above
            // stay null in that case.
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
        private var value: VipTimeFragment? = null
        /**
         * Safe to dereference only because this listener is bound solely after setValue has
         * received a non-null fragment.
         */
        override fun onClick(arg0: View) {
            value!!.onPayClick(arg0)
        }

        fun setValue(value: VipTimeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipTimeFragment? = null
        override fun onClick(arg0: View) {
            // Selecting Alipay goes through the fragment's view model LiveData, and the icon
            // update comes back through onFieldChange.
            value!!.viewModelLazy.value.oPayChannel.setValue(PayChannel.ALIPAY)
        }

        fun setValue(value: VipTimeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipTimeFragment? = null
        override fun onClick(arg0: View) {
            value!!.viewModelLazy.value.oPayChannel.setValue(PayChannel.WEPAY)
        }

        fun setValue(value: VipTimeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Gives array slots 6 to 8 to the three views found by id. The other six slots are filled
         * from bound views.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv_vip, 6)
            sViewsWithIds.put(R.id.protocol, 7)
            sViewsWithIds.put(R.id.tv_recheck_vip, 8)
        }
    }

    init {
        mboundView0 = os[0] as FrameLayout
        // Removes the tag that mapBindings used as a marker for this view.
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
        // Starts with bit 0x8 so the first pass binds the listeners and sets both icons.
        invalidateAll()
    }
}
