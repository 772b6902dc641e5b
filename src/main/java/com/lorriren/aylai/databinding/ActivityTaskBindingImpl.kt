/*
 * Binds the task screen's layout to a TaskViewModel and a TaskActivity click host, keeping a bit
 * mask of what has changed since the last binding pass. Each change sets one bit: the setters, the
 * LiveData observers via onFieldChange, or invalidateAll. executeBindings then reads the flags,
 * clears them, and recomputes only the view properties whose masks overlap them. Four click
 * wrappers send taps on the VIP, sign, login and ad rows to the activity, which they hold until
 * they are rebound. Views come from the array built by mapBindings in the constructor and are
 * wired up once in init.
 */
package com.lorriren.aylai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewClickBinder
import com.lorriren.aylai.R
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.anythink.nativead.api.ATNativeAdView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.umeng.analytics.MobclickAgent
import com.lorriren.aylai.BR
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.RunOnRewardAction
import com.lorriren.aylai.ui.activity.TaskActivity
import com.lorriren.aylai.ui.activity.TaskLoadAction
import com.lorriren.aylai.ui.activity.TaskRefreshAction
import com.lorriren.aylai.ui.dialog.VipDialog
import com.lorriren.aylai.viewmodel.TaskViewModel
import com.lorriren.aylai.viewmodel.resetTaskCounter
import com.welsalia.common.topon.TopOnAdHelper
import kotlinx.coroutines.launch

/**
 * Receives the views that mapBindings found, in layout order. Index 10 goes to the base class as
 * the native ad view, and the 5 is the number of local LiveData slots (ids 0 to 4) that
 * onFieldChange handles.
 */
class ActivityTaskBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityTaskBinding(component, view, 5, os[10] as ATNativeAdView) {
    /**
     * Wrappers are created lazily in executeBindings and reused afterwards, so a new click host
     * only changes the activity they point at.
     */
    private var mOnClickListenerClickADKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mOnClickListenerClickLoginKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSignKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickVipKotlinJvmFunctionsFunction0: Function0Impl2? = null
    /**
     * Views taken from the mapped array in init. Only the rows and backgrounds touched by
     * executeBindings are used after construction.
     */
    private val scrollView: NestedScrollView
    private val vipLayout: ShapeLinearLayout
    private val vipTextView: ShapeTextView
    private val signLayout: ShapeLinearLayout
    private val signBackground: ShapeLinearLayout
    private val loginLayout: ShapeLinearLayout
    private val loginTextView: ShapeTextView
    private val adLayout: ShapeLinearLayout
    private val adNumberTextView: TextView
    private val adBackground: ShapeLinearLayout
    /**
     * Bit layout: 0x1 adNumber, 0x2 loginIsValid, 0x4 vipIsValid, 0x8 signIsValid, 0x10 adIsValid,
     * 0x20 click host, 0x40 view model, 0x80 full invalidation. The starting value of -1 is
     * replaced by init's invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the layout for 11 views; with no includes and no id-only views, every
     * entry comes from tagged views.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Any set bit, even one no mask reads, counts as pending; reads happen under the same lock the
     * writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Writing 0x80 drops every other bit. This is enough because every mask in executeBindings
     * includes 0x80, so the next pass recomputes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0
     * adNumber, 1 login, 2 VIP, 3 sign, 4 ad. An unknown id returns false and marks nothing dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelAdNumber(`object` as MutableLiveData<Int>, fieldId)
            1 -> return onChangeViewModelLoginIsValid(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )
            2 -> return onChangeViewModelVipIsValid(`object` as MutableLiveData<Boolean>, fieldId)
            3 -> return onChangeViewModelSignIsValid(`object` as MutableLiveData<Boolean>, fieldId)
            4 -> return onChangeViewModelAdIsValid(`object` as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelAdNumber(ViewModelAdNumber: MutableLiveData<Int>, fieldId: Int): Boolean {
        // LiveData changes arrive as BR._all. Any other field id is ignored so no bit is set.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelLoginIsValid(ViewModelLoginIsValid: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelVipIsValid(ViewModelVipIsValid: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelSignIsValid(ViewModelSignIsValid: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelAdIsValid(ViewModelAdIsValid: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Sets bit 0x20 and notifies id 12, the same id setVariable maps to this setter. A null host
     * is stored too, and executeBindings then leaves the click wrappers unbuilt.
     */
    override fun setOnClickListener(onClickListener: TaskActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Id 12 is the click host and id 17 the view model. Other ids return false without touching
     * state. A value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) {
            setOnClickListener(variable as TaskActivity?)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as TaskViewModel?)
        }
        return true
    }

    /**
     * Bit 0x40 makes the next pass re-read every view model property and re-register all five
     * LiveData slots against the new object.
     */
    override fun setViewModel(viewModel: TaskViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Runs in two phases: it first computes values into locals for the dirty branches, then
     * applies them to views under the same masks. Views outside the dirty masks keep their earlier
     * state.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var clickLoginActivityAndroidViewViewOnClickListener: Function0Impl? = null
        var clickSignActivityAndroidViewViewOnClickListener: Function0Impl1? = null
        var clickVipActivityAndroidViewViewOnClickListener: Function0Impl2? = null
        var clickAdActivityAndroidViewViewOnClickListener: Function0Impl3? = null
        // Listener wrappers are created once and then only rebound to the current activity
        if (dirtyFlags and 0xa0L != 0L && onClickListener != null) {
            // The same wrapper instance is returned each time; setValue repoints it at the current
            // activity.
            clickLoginActivityAndroidViewViewOnClickListener = (mOnClickListenerClickLoginKotlinJvmFunctionsFunction0
                ?: Function0Impl().also { mOnClickListenerClickLoginKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            clickSignActivityAndroidViewViewOnClickListener = (mOnClickListenerClickSignKotlinJvmFunctionsFunction0
                ?: Function0Impl1().also { mOnClickListenerClickSignKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            clickVipActivityAndroidViewViewOnClickListener = (mOnClickListenerClickVipKotlinJvmFunctionsFunction0
                ?: Function0Impl2().also { mOnClickListenerClickVipKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            clickAdActivityAndroidViewViewOnClickListener = (mOnClickListenerClickADKotlinJvmFunctionsFunction0
                ?: Function0Impl3().also { mOnClickListenerClickADKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
        }
        // These defaults are what the views receive when there is no view model: an unchecked row,
        // the gray color and hidden ad sections.
        var adNumberGetViewModelAdNumberJavaLangObject: String? = null
        var showAdTask = false
        var showNativeAd = false
        var loginIsValid = false
        var vipIsValid = false
        var signIsValid = false
        var adIsValid = false
        var loginBackgroundColor = 0
        var vipBackgroundColor = 0
        var signBackgroundColor = 0
        var adBackgroundColor = 0
        // 0xdf is every bit except 0x20, so a change to the click host alone skips all view model
        // reads.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // read viewModel.adNumber
                val adNumber = viewModel?.adNumber
                // Registering slot 0 to the current LiveData moves the observer off any earlier
                // view model's LiveData. A null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, adNumber)
                // With adNumber.value = 2 the pieces joined are "限时活动(2", "/", "3" and ")". When
                // there is no view model the value reads as null and its string form "null" is
                // used.
                adNumberGetViewModelAdNumberJavaLangObject =
                    "限时活动(" + adNumber?.value.toString() + "/" + "3" + ")"
            }
            // showAdTask and showNativeAd are read as plain properties, not LiveData. A later
            // change to them appears only after setViewModel or invalidateAll.
            if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
                showAdTask = viewModel.showAdTask
                showNativeAd = viewModel.showNativeAd
            }
            if (dirtyFlags and 0xc2L != 0L) {
                // read viewModel.loginIsValid
                val loginIsValidData = viewModel?.loginIsValid
                updateLiveDataRegistration(1, loginIsValidData)
                // safeUnbox turns a null value into false, so a LiveData with no value yet shows
                // the gray, non-clickable state.
                loginIsValid = ViewDataBinding.safeUnbox(loginIsValidData?.value)
                if (dirtyFlags and 0xc2L != 0L) {
                    dirtyFlags = if (loginIsValid) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }
                // Example: loginIsValid true resolves task_active through loginTextView's
                // resources; false or null resolves text_gray.
                loginBackgroundColor =
                    if (loginIsValid) ViewDataBinding.getColorFromResource(
                        loginTextView,
                        R.color.task_active
                    ) else ViewDataBinding.getColorFromResource(
                        loginTextView,
                        R.color.text_gray
                    )
            }
            if (dirtyFlags and 0xc4L != 0L) {
                // read viewModel.vipIsValid
                val vipIsValidData = viewModel?.vipIsValid
                updateLiveDataRegistration(2, vipIsValidData)
                vipIsValid = ViewDataBinding.safeUnbox(vipIsValidData?.value)
                if (dirtyFlags and 0xc4L != 0L) {
                    dirtyFlags = if (vipIsValid) {
                        dirtyFlags or 0x800L
                    } else {
                        dirtyFlags or 0x400L
                    }
                }
                vipBackgroundColor = ViewDataBinding.getColorFromResource(
                    vipTextView,
                    if (vipIsValid) R.color.task_vip_active else R.color.text_gray
                )
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.signIsValid
                val signIsValidData = viewModel?.signIsValid
                updateLiveDataRegistration(3, signIsValidData)
                signIsValid = ViewDataBinding.safeUnbox(signIsValidData?.value)
                if (dirtyFlags and 0xc8L != 0L) {
                    dirtyFlags = if (signIsValid) {
                        dirtyFlags or 0x200L
                    } else {
                        dirtyFlags or 0x100L
                    }
                }
                signBackgroundColor = ViewDataBinding.getColorFromResource(
                    signBackground,
                    if (signIsValid) R.color.task_active else R.color.text_gray
                )
            }
            if (dirtyFlags and 0xd0L != 0L) {
                // read viewModel.adIsValid
                val adIsValidData = viewModel?.adIsValid
                updateLiveDataRegistration(4, adIsValidData)
                adIsValid = ViewDataBinding.safeUnbox(adIsValidData?.value)
                if (dirtyFlags and 0xd0L != 0L) {
                    dirtyFlags = if (adIsValid) {
                        dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags or 0x4000L
                    }
                }
                adBackgroundColor = ViewDataBinding.getColorFromResource(
                    adBackground,
                    if (adIsValid) R.color.task_active else R.color.text_gray
                )
            }
        }
        // Apply phase. Each block repeats its compute mask so that, for example, an adIsValid-only
        // change (0x10) touches just the ad row.
        if (dirtyFlags and 0xc4L != 0L) {
            vipLayout.isClickable = vipIsValid
            ViewClickBinder.setShapeSolidColor(vipTextView, vipBackgroundColor)
        }
        // Runs when the host or a full invalidation changed. With a null host, all four rows
        // receive null listeners.
        if (dirtyFlags and 0xa0L != 0L) {
            ViewClickBinder.bindClick(vipLayout, clickVipActivityAndroidViewViewOnClickListener)
            ViewClickBinder.bindClick(signLayout, clickSignActivityAndroidViewViewOnClickListener)
            ViewClickBinder.bindClick(loginLayout, clickLoginActivityAndroidViewViewOnClickListener)
            ViewClickBinder.bindClick(adLayout, clickAdActivityAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            signLayout.isClickable = signIsValid
            ViewClickBinder.setShapeSolidColor(signBackground, signBackgroundColor)
        }
        // One flag, showAdTask, controls both the sign row and the ad row, while the native ad
        // view follows showNativeAd.
        if (dirtyFlags and 0xc0L != 0L) {
            ViewClickBinder.setVisible(signLayout, showAdTask)
            ViewClickBinder.setVisible(adLayout, showAdTask)
            ViewClickBinder.setVisible(nativeAdView, showNativeAd)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            loginLayout.isClickable = loginIsValid
            ViewClickBinder.setShapeSolidColor(loginTextView, loginBackgroundColor)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            adLayout.isClickable = adIsValid
            ViewClickBinder.setShapeSolidColor(
                adBackground,
                adBackgroundColor
            )
        }
        // The text is set only when adNumber, the view model or a full invalidation changed.
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(adNumberTextView, adNumberGetViewModelAdNumberJavaLangObject)
        }
    }

    /**
     * Ad row handler: it records the analytics event, then asks TopOnAdHelper to show an ad. A
     * TaskLoadAction for the activity runs through RunOnRewardAction. invoke expects setValue to
     * have been given a non-null activity.
     */
    class Function0Impl3 : () -> Unit {
        private var value: TaskActivity? = null
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value, "Watching_advertisements")
            val action = TaskLoadAction(value)
            // The load action is wrapped in RunOnRewardAction and passed to TopOnAdHelper.showAd
            // together with the activity's topOnHelper value.
            TopOnAdHelper.showAd(value.topOnHelper.value, RunOnRewardAction(action))
        }

        /**
         * Returns null for a null activity so that the binding stores a null listener instead of a
         * wrapper with nothing to call.
         */
        fun setValue(value: TaskActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * VIP row handler. The VIP flag is read from the application-wide view model at tap time, not
     * bound through the layout.
     */
    class Function0Impl2 : () -> Unit {
        private var value: TaskActivity? = null
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value, "Preferential_recharge")
            // The VIP dialog opens only when vipEnabled is exactly true. A false or null value
            // records the event and does nothing else.
            if (MyApplication.getInstance().getAppViewModel().vipEnabled.value == true) {
                VipDialog().show(value)
            }
        }

        /**
         * Same contract as the other wrappers: it returns this only when an activity was set.
         */
        fun setValue(value: TaskActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Sign row handler. It follows the ad row's reward flow, but the reward action is a
     * TaskRefreshAction.
     */
    class Function0Impl1 : () -> Unit {
        private var value: TaskActivity? = null
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value, "Sign_in")
            val action = TaskRefreshAction(value)
            TopOnAdHelper.showAd(value.topOnHelper.value, RunOnRewardAction(action))
        }

        /**
         * Null in, null out, so the sign row gets no listener without a host.
         */
        fun setValue(value: TaskActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Login row handler. The login check happens at each tap, so a user who signs in while the
     * screen is open gets the logged-in branch on the next tap.
     */
    class Function0Impl : () -> Unit {
        private var value: TaskActivity? = null
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value, "Login")
            // Logged-in users update the task in the view model, others are sent to WeChat login
            if (AppLoginHelper.isLoggedIn(value)) {
                val model = value.getViewModel()
                // resetTaskCounter runs in the view model's own scope, so it is tied to the view
                // model's lifetime rather than to this binding.
                model.viewModelScope.launch {
                    model.resetTaskCounter()
                }
            } else {
                WeChatLoginActivity.Launcher.start(value)
            }
        }

        /**
         * The returned wrapper is what executeBindings passes to ViewClickBinder.bindClick for the
         * login row.
         */
        fun setValue(value: TaskActivity?): Function0Impl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Both are null because the layout has no included layouts and no views that are mapped only
     * by id.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Runs after the private constructor's parameters are available, so the mapped array can fill
     * the non-null view fields.
     */
    init {
        scrollView = os[0] as NestedScrollView
        // Clearing each tag removes the binding tag that the layout placed on the view once it has
        // been mapped, and setRootTag then ties the root view to this binding.
        scrollView.setTag(null)
        vipLayout = os[1] as ShapeLinearLayout
        vipLayout.setTag(null)
        vipTextView = os[2] as ShapeTextView
        vipTextView.setTag(null)
        signLayout = os[3] as ShapeLinearLayout
        signLayout.setTag(null)
        signBackground = os[4] as ShapeLinearLayout
        signBackground.setTag(null)
        loginLayout = os[5] as ShapeLinearLayout
        loginLayout.setTag(null)
        loginTextView = os[6] as ShapeTextView
        loginTextView.setTag(null)
        adLayout = os[7] as ShapeLinearLayout
        adLayout.setTag(null)
        adNumberTextView = os[8] as TextView
        adNumberTextView.setTag(null)
        adBackground = os[9] as ShapeLinearLayout
        adBackground.setTag(null)
        nativeAdView.setTag(null)
        setRootTag(view)
        // Schedules the first full pass, so views show view model defaults even before any
        // variable is set.
        invalidateAll()
    }
}
