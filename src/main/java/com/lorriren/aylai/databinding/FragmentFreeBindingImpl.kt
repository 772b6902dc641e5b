/*
 * Connects a layout's views to a FreeViewModel and a FreeFragment click target: five LiveData
 * fields of the view model drive labels, colors, backgrounds, visibility and clickability of four
 * rows, and the fragment is wrapped in cached click handlers. Every change path (a LiveData
 * observer through onFieldChange, setViewModel, setOnClickListener or invalidateAll) only ORs a
 * bit into mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose mask overlaps them. Bit 0x80 is in every mask except
 * 0xA0's partner bit 0x20 path, so the constructor's invalidateAll call gives a complete first
 * bind. The nested Function0Impl classes hold the fragment and run analytics, ad, dialog or login
 * flows when a row is tapped.
 */
package com.lorriren.aylai.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewClickBinder
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.umeng.analytics.MobclickAgent
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.dialog.VipDialog
import com.lorriren.aylai.ui.free.RunOnReward
import com.lorriren.aylai.ui.free.FreeFragment
import com.lorriren.aylai.ui.free.FreeLoadAction
import com.lorriren.aylai.ui.free.FreeLoginTask
import com.lorriren.aylai.ui.free.FreeRefreshAction
import com.lorriren.aylai.ui.free.FreeViewModel
import kotlinx.coroutines.launch

// DataBinding implementation for FragmentFreeBinding.
class FragmentFreeBindingImpl : FragmentFreeBinding {
    /**
     * Views captured by index from the mapBindings array; the number in each name is its slot in
     * that array, while slots 5, 11, 12 and 13 go to the superclass instead.
     */
    private val boundView0: ConstraintLayout
    private val boundView1: LinearLayout
    private val boundView2: LinearLayout
    private val boundView3: LinearLayout
    private val boundView4: TextView
    private val boundView6: TextView
    private val boundView7: LinearLayout
    private val boundView8: TextView
    private val boundView9: LinearLayout
    private val boundView10: TextView
    /**
     * Bit set of pending changes: 0x1 adNumber, 0x2 loginIsValid, 0x4 vipIsValid, 0x8 signIsValid,
     * 0x10 adIsValid, 0x20 click target, 0x40 view model, 0x80 full rebind. It starts at -1 (all
     * bits set), so hasPendingBindings is true until the constructor's invalidateAll replaces it
     * with 0x80.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects 14 views (slots 0 to 13) from the inflated hierarchy, using
     * viewsWithIds for the three views found by id, and hands the array to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        mapBindings(component, view, 14, boundViewIds, viewsWithIds)
    )

    /**
     * The superclass receives 5 as the count of observable local fields, matching ids 0 to 4 used
     * by updateLiveDataRegistration and onFieldChange, plus the views from slots 12, 13, 11 and 5.
     */
    private constructor(
        component: DataBindingComponent?, root: View, boundViews: Array<Any?>
    ) : super(
        component, root, 5,
        boundViews[12] as ImageView,
        boundViews[13] as ATNativeAdView,
        boundViews[11] as NestedScrollView,
        boundViews[5] as LinearLayout
    ) {
        // Cast each bound view to its specific type.
        boundView0 = boundViews[0] as ConstraintLayout
        boundView0.tag = null

        boundView1 = boundViews[1] as LinearLayout
        boundView1.tag = null

        boundView2 = boundViews[2] as LinearLayout
        boundView2.tag = null

        boundView3 = boundViews[3] as LinearLayout
        boundView3.tag = null

        boundView4 = boundViews[4] as TextView
        boundView4.tag = null

        boundView6 = boundViews[6] as TextView
        boundView6.tag = null

        boundView7 = boundViews[7] as LinearLayout
        boundView7.tag = null

        boundView8 = boundViews[8] as TextView
        boundView8.tag = null

        boundView9 = boundViews[9] as LinearLayout
        boundView9.tag = null

        boundView10 = boundViews[10] as TextView
        boundView10.tag = null

        // videoItem is the superclass view built from slot 5; executeBindings binds its click
        // handler and clickability like the locally held rows.
        videoItem.tag = null
        // setRootTag attaches this binding to the root view. invalidateAll comes last so the first
        // rebind runs only after every view field above is assigned.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any nonzero bit counts, including the initial -1; the lock pairs with the writers so a bit
     * set from an observer on another thread is seen here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns instead of ORing because 0x80 alone is enough: every mask tested in executeBindings
     * except 0xA0's click-only path contains it, and 0xA0 contains it too, so one full pass
     * rebinds everything and older bits become redundant.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Called when a LiveData registered under a local field id changes; the id picks the dirty bit
     * to set. Returning true marks the change as relevant so a rebind follows, while unknown ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelAdNumber(observable as MutableLiveData<Int>, fieldId)
            1 -> onChangeViewModelLoginIsValid(observable as MutableLiveData<Boolean>, fieldId)
            2 -> onChangeViewModelVipIsValid(observable as MutableLiveData<Boolean>, fieldId)
            3 -> onChangeViewModelSignIsValid(observable as MutableLiveData<Boolean>, fieldId)
            4 -> onChangeViewModelAdIsValid(observable as MutableLiveData<Boolean>, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other field id is reported as false. The observable itself
     * is not read here, because executeBindings reads its current value later.
     */
    private fun onChangeViewModelAdNumber(observable: MutableLiveData<Int>, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        } else false
    }

    /**
     * Same pattern with bit 0x2, which drives every login-row update through mask 0xC2.
     */
    private fun onChangeViewModelLoginIsValid(
        observable: MutableLiveData<Boolean>, fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            true
        } else false
    }

    /**
     * Bit 0x4 feeds only the clickability of boundView1 through mask 0xC4.
     */
    private fun onChangeViewModelVipIsValid(observable: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            true
        } else false
    }

    /**
     * Bit 0x8 refreshes the sign row: clickability of boundView2, background of boundView3, and
     * text and color of boundView4.
     */
    private fun onChangeViewModelSignIsValid(observable: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            true
        } else false
    }

    /**
     * Bit 0x10 refreshes the video row: boundView7 background, boundView8 text and color, and
     * videoItem clickability.
     */
    private fun onChangeViewModelAdIsValid(observable: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else false
    }

    /**
     * Variable id 12 routes to setOnClickListener and id 17 to setViewModel, the same ids those
     * setters report through notifyPropertyChanged; any other id returns false so the caller knows
     * nothing was applied.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            12 -> {
                setOnClickListener(value as FreeFragment?)
                return true
            }
            17 -> {
                setViewModel(value as FreeViewModel?)
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 is in every LiveData mask (0xC1, 0xC0, 0xC2, 0xC4, 0xC8, 0xD0), so a new view model
     * makes all rows re-read and re-register their LiveData on the next pass.
     */
    override fun setViewModel(viewModel: FreeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x20 appears only in mask 0xA0, so a new click target rebuilds and rebinds the four row
     * handlers without touching the LiveData-driven views.
     */
    override fun setOnClickListener(onClickListenerArg: FreeFragment?) {
        this.mOnClickListener = onClickListenerArg
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so a change arriving while
     * views are being updated sets fresh bits and triggers another pass instead of being lost.
     * Each later block runs only if the snapshot overlaps its mask.
     */
    override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        // Prepare click handlers
        val clickListener = mOnClickListener
        // The view model is read once into a local so every section of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        val type = mViewModel
        val onAdClick: Function0Impl3?
        val onLoginClick: Function0Impl?
        val onSignClick: Function0Impl1?
        val onVipClick: Function0Impl2?

        if ((localDirtyFlags and 0xA0L) != 0L && clickListener != null) {
            // Handler objects are created once and reused; each pass only points them at the
            // current fragment. With a null click target this branch is skipped, so bindClick
            // receives null for all four rows.
            val loginClick = this.loginClick ?: Function0Impl().also { this.loginClick = it }
            onLoginClick = loginClick.setValue(clickListener)
            val signClick = this.signClick ?: Function0Impl1().also { this.signClick = it }
            onSignClick = signClick.setValue(clickListener)
            val vipClick = this.vipClick ?: Function0Impl2().also { this.vipClick = it }
            onVipClick = vipClick.setValue(clickListener)
            val adClick = this.adClick ?: Function0Impl3().also { this.adClick = it }
            onAdClick = adClick.setValue(clickListener)
        } else {
            onAdClick = null
            onLoginClick = null
            onSignClick = null
            onVipClick = null
        }

        // The null, false and 0 defaults in the skip branches never reach a view. Mask 0xDF is
        // every bit except 0x20, so a pass triggered only by a new click target skips all value
        // reads. Each view update below tests a mask contained in the one that computed its value.
        val adNumberText: String?
        val rewardAdEnabled: Boolean
        val loginValid: Boolean
        val loginText: String?
        val loginTextColor: Int
        val loginBackground: Drawable?
        val vipValid: Boolean
        val signValid: Boolean
        val signText: String?
        val signTextColor: Int
        val signBackground: Drawable?
        val adValid: Boolean
        val adText: String?
        val adTextColor: Int
        val adBackground: Drawable?

        // Process LiveData values if binding flags are set
        if ((localDirtyFlags and 0xDFL) != 0L) {
            if ((localDirtyFlags and 0xC1L) != 0L) {
                val adNumber = type?.adNumber
                // Registering under id 0 routes later adNumber changes to onFieldChange as local
                // field 0; with no view model, null is registered under that id.
                updateLiveDataRegistration(0, adNumber)
                // The label is an escaped prefix followed by the current count over a fixed 3. A
                // value of 2 gives text ending in "(2/3)", and a missing LiveData or value gives
                // "(null/3)" because toString is called on the nullable value.
                adNumberText =
                    "\u770b\u89c6\u9891\u5f97\u6b21\u6570(" + (adNumber?.value).toString() + "/" + "3" + ")"
            } else {
                adNumberText = null
            }

            // Read directly, without updateLiveDataRegistration, so this value is picked up only
            // when the view model is set or on a full rebind (mask 0xC0), not when the LiveData
            // itself changes.
            rewardAdEnabled = if ((localDirtyFlags and 0xC0L) != 0L && type != null) {
                type.rewardAdEnabled.value as Boolean
            } else {
                false
            }

            if ((localDirtyFlags and 0xC2L) != 0L) {
                val loginIsValid = type?.loginIsValid
                updateLiveDataRegistration(1, loginIsValid)
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData behaves like false.
                loginValid = ViewDataBinding.safeUnbox(loginIsValid?.value)
                // The row shows its done state when loginIsValid is false: the escaped done label,
                // the free_login_done color and no background. When it is true, the row shows the
                // other label, white text and the free_login_button drawable. The same Boolean
                // becomes boundView9's isClickable.
                val loginDone = !loginValid
                if ((localDirtyFlags and 0xC2L) != 0L) {
                    localDirtyFlags = if (loginDone) {
                        localDirtyFlags or 0x800L or 0x80000L or 0x800000L
                    } else {
                        localDirtyFlags or 0x400L or 0x40000L or 0x400000L
                    }
                }
                loginText = if (loginDone) "\u5df2\u5b8c\u6210" else "\u6b21\u6570+1"
                loginTextColor = if (loginDone) {
                    getColorFromResource(boundView10, R.color.free_login_done)
                } else {
                    getColorFromResource(boundView10, R.color.white)
                }
                loginBackground = if (loginDone) null else AppCompatResources.getDrawable(boundView10.context, R.drawable.free_login_button)
            } else {
                loginTextColor = 0
                loginBackground = null
                loginValid = false
                loginText = null
            }

            // Only boundView1's clickability depends on vipIsValid, and a null value counts as
            // false.
            if ((localDirtyFlags and 0xC4L) != 0L) {
                val vipIsValid = type?.vipIsValid
                updateLiveDataRegistration(2, vipIsValid)
                vipValid = ViewDataBinding.safeUnbox(vipIsValid?.value)
            } else {
                vipValid = false
            }

            if ((localDirtyFlags and 0xC8L) != 0L) {
                val signIsValid = type?.signIsValid
                updateLiveDataRegistration(3, signIsValid)
                signValid = ViewDataBinding.safeUnbox(signIsValid?.value)
                // Same done/not-done split as the login row, using the sign colors and drawable.
                // The background goes on boundView3, while the text and color go on boundView4.
                val signDone = !signValid
                if ((localDirtyFlags and 0xC8L) != 0L) {
                    localDirtyFlags = if (signDone) {
                        localDirtyFlags or 0x200L or 0x8000L or 0x200000L
                    } else {
                        localDirtyFlags or 0x100L or 0x4000L or 0x100000L
                    }
                }
                signText = if (signDone) "\u5df2\u5b8c\u6210" else "\u6b21\u6570+1"
                signTextColor = getColorFromResource(
                    boundView4,
                    if (signDone) R.color.free_sign_done else R.color.white
                )
                signBackground = if (signDone) null else AppCompatResources.getDrawable(boundView3.context, R.drawable.free_sign_button)
            } else {
                signTextColor = 0
                signBackground = null
                signValid = false
                signText = null
            }

            if ((localDirtyFlags and 0xD0L) != 0L) {
                val adIsValid = type?.adIsValid
                updateLiveDataRegistration(4, adIsValid)
                adValid = ViewDataBinding.safeUnbox(adIsValid?.value)
                // The video row follows the same rule: a false adIsValid shows the done label and
                // free_ad_done color with no background and sets videoItem's isClickable to false.
                val adDone = !adValid
                if ((localDirtyFlags and 0xD0L) != 0L) {
                    localDirtyFlags = if (adDone) {
                        localDirtyFlags or 0x2000L or 0x20000L or 0x2000000L
                    } else {
                        localDirtyFlags or 0x1000L or 0x10000L or 0x1000000L
                    }
                }
                adText = if (adDone) "\u5df2\u5b8c\u6210" else "\u6b21\u6570+1"
                adTextColor = getColorFromResource(
                    boundView8,
                    if (adDone) R.color.free_ad_done else R.color.white
                )
                adBackground = if (adDone) null else AppCompatResources.getDrawable(boundView7.context, R.drawable.free_ad_button)
            } else {
                adValid = false
                adText = null
                adBackground = null
                adTextColor = 0
            }
        } else {
            adText = null
            adTextColor = 0
            signBackground = null
            loginText = null
            loginTextColor = 0
            signText = null
            adNumberText = null
            adBackground = null
            signTextColor = 0
            adValid = false
            loginBackground = null
            signValid = false
            rewardAdEnabled = false
            vipValid = false
            loginValid = false
        }

        // Enable or disable the vip row
        if ((localDirtyFlags and 0xC4L) != 0L) {
            boundView1.isClickable = vipValid
        }

        // Visibility of boundView1 follows rewardAdEnabled and is applied under mask 0xC0, the
        // same condition under which that value was read.
        if ((localDirtyFlags and 0xC0L) != 0L) {
            ViewClickBinder.setVisibleInInv(boundView1, rewardAdEnabled)
        }

        // Assign click listeners for vip/sign/login/ad feature rows
        if ((localDirtyFlags and 0xA0L) != 0L) {
            ViewClickBinder.bindClick(boundView1, onVipClick)
            ViewClickBinder.bindClick(boundView2, onSignClick)
            ViewClickBinder.bindClick(boundView9, onLoginClick)
            ViewClickBinder.bindClick(videoItem, onAdClick)
        }

        // Login row: background, text, color and clickability
        if ((localDirtyFlags and 0xC2L) != 0L) {
            ViewBindingAdapter.setBackground(boundView10, loginBackground)
            TextViewBindingAdapter.setText(boundView10, loginText)
            boundView10.setTextColor(loginTextColor)
            boundView9.isClickable = loginValid
        }

        // Bit 0x80 is set only by invalidateAll, so these two calls with a constant true run only
        // on the first bind and on later full invalidations.
        if ((localDirtyFlags and 0x80L) != 0L) {
            ViewClickBinder.isShowValidInOnLine(boundView2, true)
            ViewClickBinder.isShowValidInOnLine(videoItem, true)
        }

        // Sign row: clickability, background, text and color
        if ((localDirtyFlags and 0xC8L) != 0L) {
            boundView2.isClickable = signValid
            ViewBindingAdapter.setBackground(boundView3, signBackground)
            TextViewBindingAdapter.setText(boundView4, signText)
            boundView4.setTextColor(signTextColor)
        }

        // Update text for the watched video count
        if ((localDirtyFlags and 0xC1L) != 0L) {
            // For a value of 2 this shows the prefix followed by "(2/3)". Until a view model is
            // set, the text ends in "(null/3)".
            TextViewBindingAdapter.setText(boundView6, adNumberText)
        }

        // Video row: background, text, color and clickability
        if ((localDirtyFlags and 0xD0L) != 0L) {
            // Uses the same 0xD0 mask that computed adBackground, adText, adTextColor and adValid,
            // so all four are fresh in this pass.
            ViewBindingAdapter.setBackground(boundView7, adBackground)
            TextViewBindingAdapter.setText(boundView8, adText)
            boundView8.setTextColor(adTextColor)
            videoItem.isClickable = adValid
        }
    }

    companion object {
        // Leave inclusion IDs null, because this layout has no <include> tags
        private val boundViewIds: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps three layout ids to slots in the mapBindings array. The superclass receives slot 11
         * as the NestedScrollView, slot 12 as the ImageView and slot 13 as the ATNativeAdView.
         */
        private val viewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.nestedScrollView2, 11)
            put(R.id.imgBack, 12)
            put(R.id.nativeAdView, 13)
        }
    }

    /**
     * Cached handler instances, created lazily in executeBindings and pointed at the current
     * fragment on each click-target change, so the same listener objects are rebound across
     * passes.
     */
    private var loginClick: Function0Impl? = null
    private var signClick: Function0Impl1? = null
    private var vipClick: Function0Impl2? = null
    private var adClick: Function0Impl3? = null

    // Click handler for watching an ad
    class Function0Impl3 : Function0<Unit> {
        private var value: FreeFragment? = null

        /**
         * Logs an event through MobclickAgent, then passes TopOnAdHelper.showAd the fragment's
         * current activityAdHelper value and a FreeLoadAction for this fragment wrapped in
         * RunOnReward.
         */
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value.requireContext(), "Watching_advertisements")
            val freeLoadAction = FreeLoadAction(value)
            // A reward action runs only after the ad helper reports success through RunOnReward.
            TopOnAdHelper.showAd(
                value.activityAdHelper.value,
                RunOnReward(freeLoadAction)
            )
        }

        /**
         * Stores the fragment and returns this handler, or returns null when the fragment is null
         * so that no listener gets bound for the row.
         */
        fun setValue(value: FreeFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Click handler for the vip row
    class Function0Impl2 : Function0<Unit> {
        private var value: FreeFragment? = null

        /**
         * After the event is logged, the dialog opens only when the application view model's
         * vipEnabled value is exactly true; false or null leave the tap with no further effect.
         */
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value.requireContext(), "Preferential_recharge")
            if (MyApplication.getInstance().getAppViewModel().vipEnabled.value == true) {
                VipDialog().show(value)
            }
        }

        fun setValue(value: FreeFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Click handler for signing in
    class Function0Impl1 : Function0<Unit> {
        private var value: FreeFragment? = null

        /**
         * Same flow as the ad handler, but a FreeRefreshAction is wrapped in RunOnReward, so the
         * sign row hands a different action to the ad helper.
         */
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value.requireContext(), "Sign_in")
            val freeRefreshAction = FreeRefreshAction(value)
            TopOnAdHelper.showAd(
                value.activityAdHelper.value,
                RunOnReward(freeRefreshAction)
            )
        }

        fun setValue(value: FreeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Click handler for login
    class Function0Impl : Function0<Unit> {
        private var value: FreeFragment? = null

        /**
         * After logging, the handler branches on AppLoginHelper.isLoggedIn. A logged-in user gets
         * FreeLoginTask launched as a coroutine in the view model's viewModelScope, so it is
         * cancelled when that view model is cleared. Otherwise WeChatLoginActivity.Launcher.start
         * is called with the fragment.
         */
        override fun invoke() {
            val value = this.value!!
            MobclickAgent.onEvent(value.requireContext(), "Login")
            val context = value.requireContext()
            if (AppLoginHelper.isLoggedIn(context)) {
                val model = value.getViewModel()
                model.viewModelScope.launch(block = FreeLoginTask(model, null))
            } else {
                WeChatLoginActivity.Launcher.start(value)
            }
        }

        fun setValue(value: FreeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
