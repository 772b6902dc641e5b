/*
 * Binds the mine-page layout to an AppViewModel, a MineViewModel and a MineFragment that handles
 * clicks, using the ViewDataBinding dirty-flag scheme. Setters and LiveData change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. During that pass it registers
 * the LiveData fields under local ids 0 to 2, and onFieldChange uses the same ids to map a later
 * change back to a bit. Ten small listener classes each hold the current fragment and run one
 * action when their view is clicked; they are cached and re-pointed whenever the fragment variable
 * changes.
 */
package com.lorriren.aylai.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.CheckUpdateCoroutine
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.VipStatusHelper
import com.anythink.nativead.api.ATNativeAdView
import com.lorriren.aylai.util.PolicyPages
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.lorriren.aylai.BR
import com.lorriren.aylai.R
import com.lorriren.aylai.ui.activity.SearchHistoryActivity
import com.lorriren.aylai.ui.activity.WrongQuestionActivity
import com.lorriren.aylai.ui.fragment.MineFragment
import com.lorriren.aylai.ui.fragment.ShowVipDialog
import com.lorriren.aylai.util.CheckLoginAndVip
import com.lorriren.aylai.util.LoginDialogConfig
import com.lorriren.aylai.viewmodel.AppViewModel
import com.lorriren.aylai.viewmodel.MineViewModel
import binding.ViewClickBinder
import util.ToastUtils
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentMineBindingImpl : FragmentMineBinding {

    companion object {
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            null

        /**
         * Maps the three views that are found only by id to binding-array slots 19, 20 and 21,
         * which the private constructor casts to LinearLayout, TextView and ATNativeAdView.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.linearLayout3, 19)
            sViewsWithIds.put(R.id.tv_version, 20)
            sViewsWithIds.put(R.id.native_ad_view, 21)
        }
    }

    /**
     * Pending-change bits: 0x1 showTimeText, 0x2 leftSearchTime, 0x4 oUser (LiveData changes); 0x8
     * appViewModel, 0x10 click fragment, 0x20 viewModel (setters); 0x40 full refresh from
     * invalidateAll. Bits above 0x40 are only derived inside executeBindings and never stored
     * here.
     */
    private var mDirtyFlags = -1L

    // 监听器
    private var clickReviewListener: Function0Impl? = null
    /**
     * Listener instances are created the first time executeBindings needs them and then reused;
     * each pass re-points them at the current fragment through setValue.
     */
    private var clickSearchHistoryListener: Function0Impl2? = null
    private var gotoBuyVipListener: Function0Impl1? = null
    private var accountSettingListener: OnClickListenerImpl5? = null
    private var agreementListener: OnClickListenerImpl4? = null
    private var contactListener: OnClickListenerImpl? = null
    private var feedbackListener: OnClickListenerImpl1? = null
    private var loginListener: OnClickListenerImpl3? = null
    private var policyListener: OnClickListenerImpl6? = null
    private var updateListener: OnClickListenerImpl2? = null

    // 包含的 views
    private val mboundView0: android.widget.FrameLayout
    /**
     * Views without ids that carry bindings, named by their slot in the mapBindings array and
     * assigned once in the private constructor.
     */
    private val mboundView10: android.widget.FrameLayout
    private val mboundView12: android.widget.TextView
    private val mboundView13: android.widget.LinearLayout
    private val mboundView14: android.widget.LinearLayout
    private val mboundView15: android.widget.LinearLayout
    private val mboundView16: android.widget.LinearLayout
    private val mboundView17: android.widget.LinearLayout
    private val mboundView18: android.widget.LinearLayout
    private val mboundView3: android.widget.TextView
    private val mboundView4: android.widget.TextView
    private val mboundView7: android.widget.ImageView
    private val mboundView9: android.widget.FrameLayout

    /**
     * On click, copies the store value for StoreType.NJCLX to the clipboard as a plain-text clip
     * labelled "code", then shows a toast on the fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // value is non-null whenever this instance has been handed to a view, because setValue
            // returns null for a null fragment.
            val value = this.value!!
            val email = value.mViewModel.getStoreValue(StoreType.NJCLX)
            val context = value.requireContext()
            // Looks the clipboard service up by its string name and casts it to ClipboardManager.
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
            ToastUtils.showToast(value, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
        }

        /**
         * Stores the fragment and returns this listener, or null when the fragment is null, so the
         * binding passes null to the view instead of a listener with no target; every listener
         * class below follows the same contract.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts WrongQuestionActivity through an ActivityRouter built from the fragment, with the
     * flags set below.
     */
    class Function0Impl : () -> Unit {
        private var value: MineFragment? = null

        override fun invoke() {
            val value = this.value!!
            val router = ActivityRouter.from(value)
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            router.flags = 603979776
            router.startActivity(WrongQuestionActivity::class.java, null)
        }

        fun setValue(value: MineFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens FeedbackFragment through ActivityRouter.startFragment.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            ActivityRouter.startFragment(ActivityRouter.from(value), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts CheckUpdateCoroutine in the fragment's scope when the view model reports a new
     * version; otherwise only shows a toast.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // The `== true` test treats a null LiveData value the same as false, so it shows the
            // toast.
            if (value.mViewModel.hasNewVersion.value == true) {
                value.launch(block = CheckUpdateCoroutine(value, null))
            } else {
                ToastUtils.showToast(value, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Launches the WeChat login screen only when AppLoginHelper reports no login; a logged-in
     * user's tap does nothing.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (!AppLoginHelper.isLogin(context)) {
                WeChatLoginActivity.Launcher.start(value)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens a WebPageFragment on PolicyPages.USER_AGREEMENT with a fixed title.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val userUrl = PolicyPages.USER_AGREEMENT
            WebPageFragment.Launcher.start(value, userUrl, "\u7528\u6237\u534f\u8bae")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shows an error toast when AppLoginHelper has no stored user; otherwise opens
     * AccountSettingFragment.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (AppLoginHelper.getUser(context) == null) {
                ToastUtils.showErrorToast(value, "\u672a\u767b\u5f55")
            } else {
                ActivityRouter.startFragment(ActivityRouter.from(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens a WebPageFragment on PolicyPages.PRIVACY_POLICY with a fixed title.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val privacyUrl = PolicyPages.PRIVACY_POLICY
            WebPageFragment.Launcher.start(value, privacyUrl, "\u9690\u79c1\u653f\u7b56")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the VIP dialog flow, but only while appViewModel.showTimeText is true; when it is
     * false or null the tap does nothing.
     */
    class Function0Impl1 : () -> Unit {
        private var value: MineFragment? = null
        override fun invoke() {
            val value = this.value!!
            if (value.appViewModel.showTimeText.value == true) {
                val activity = value.requireActivity()
                // The same ShowVipDialog callback is either run at once for a logged-in user or
                // stored as the login dialog's success callback.
                val onSuccess = ShowVipDialog(value)
                if (VipStatusHelper.isLogin()) {
                    onSuccess.invoke()
                } else {
                    // 未登录时弹出登录检查页,登录成功后回调 onSuccess
                    CheckLoginAndVip.CheckLoginAndVipFragment.config =
                        LoginDialogConfig("\u8bf7\u5148\u767b\u5f55!!!", false, null, onSuccess)
                    val supportFragmentManager = activity.supportFragmentManager
                    val tag = CheckLoginAndVip.CheckLoginAndVipFragment.TAG
                    // The tag check keeps at most one login-check fragment attached.
                    // commitNowAllowingStateLoss adds it synchronously, so a quick second tap
                    // already finds it. config is still replaced even when a fragment exists.
                    if (supportFragmentManager.findFragmentByTag(tag) == null) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(CheckLoginAndVip.CheckLoginAndVipFragment.newInstance(), tag)
                            .commitNowAllowingStateLoss()
                    }
                }
            }
        }

        fun setValue(value: MineFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts SearchHistoryActivity through an ActivityRouter built from the fragment, with the
     * same flags as the wrong-question listener.
     */
    class Function0Impl2 : () -> Unit {
        private var value: MineFragment? = null
        override fun invoke() {
            val value = this.value!!
            val router = ActivityRouter.from(value)
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            router.flags = 603979776
            router.startActivity(SearchHistoryActivity::class.java, null)
        }

        fun setValue(value: MineFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with the views this binding
     * uses, placing the id-only views at the slots given in sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    /**
     * The 3 passed to super is the number of observable local fields, matching ids 0 to 2 in
     * onFieldChange. The named views are handed to the superclass, and the remaining slots become
     * the mboundView fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        bindings[5] as ImageView,
        bindings[11] as ConstraintLayout,
        bindings[2] as QMUIRadiusImageView,
        bindings[6] as ConstraintLayout,
        bindings[1] as LinearLayout,
        bindings[19] as LinearLayout,
        bindings[21] as ATNativeAdView,
        bindings[8] as TextView,
        bindings[20] as TextView
    )
    {
        this.imageView.setTag(null)
        this.itemSearch.setTag(null)
        this.ivHead.setTag(null)
        this.linearLayout.setTag(null)
        this.linearLayout2.setTag(null)
        mboundView0 = bindings.get(0) as android.widget.FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as android.widget.FrameLayout
        mboundView10.setTag(null)
        mboundView12 = bindings[12] as android.widget.TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as android.widget.LinearLayout
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as android.widget.LinearLayout
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as android.widget.LinearLayout
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as android.widget.LinearLayout
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as android.widget.LinearLayout
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as android.widget.LinearLayout
        mboundView18.setTag(null)
        mboundView3 = bindings[3] as android.widget.TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as android.widget.TextView
        mboundView4.setTag(null)
        mboundView7 = bindings[7] as android.widget.ImageView
        mboundView7.setTag(null)
        mboundView9 = bindings[9] as android.widget.FrameLayout
        mboundView9.setTag(null)
        this.textView3.setTag(null)
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root)
        // Marks everything dirty so the first executeBindings runs every section.
        invalidateAll()
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x40 is part of every mask tested in executeBindings, so
            // the next pass refreshes all views and re-reads every LiveData.
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Routes a variable id to its setter and reports true for the three ids handled: 1
     * AppViewModel, 12 MineFragment, 17 MineViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  = true.also {
        when (variableId) {
            1 -> {
                setAppViewModel(variable as AppViewModel?)
            }
            12 -> {
                setOnClickListener(variable as MineFragment?)
            }
            17 -> {
                setViewModel(variable as MineViewModel?)
            }
            else -> {
                // This return leaves setVariable with false, skipping the true produced by `also`.
                return false
            }
        }
    }

    /**
     * Stores the view model, sets bit 0x8, notifies observers of property 1 and schedules a
     * rebind. Bit 0x8 re-reads both showTimeText and leftSearchTime.
     */
    override fun setAppViewModel(AppViewModel: AppViewModel?) {
        this.mAppViewModel = AppViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    /**
     * Same pattern with bit 0x10. That bit re-points all ten click listeners at the new fragment,
     * or hands null to every clickable view when the fragment is null.
     */
    override fun setOnClickListener(OnClickListener: MineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }
    /**
     * Same pattern with bit 0x20, which re-reads oUser and refreshes the avatar, nickname, VIP
     * icon and VIP text.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAppViewModelShowTimeText(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeAppViewModelLeftSearchTime(`object` as MutableLiveData<Int>?, fieldId)
            2 -> return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
        }
        return false
    }

    /**
     * Applies pending changes to the views. Each section runs only when its mask overlaps the
     * dirty bits taken at the start.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are snapshotted and cleared under the lock, so changes arriving while binding
        // runs set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val appViewModel = mAppViewModel
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var appViewModelShowTimeText = false
        var appViewModelLeftSearchTime: String? = null
        // 0x4b is 0x40|0x8|0x2|0x1, meaning any reason to read either AppViewModel LiveData.
        if ((dirtyFlags and 0x4bL) != 0L) {
            if ((dirtyFlags and 0x49L) != 0L) {
                // 读 AppViewModel.showTimeText
                val appVModelShowTimeText = appViewModel?.showTimeText
                // Re-registers the observed LiveData under local id 0, so its later changes reach
                // onFieldChange as id 0; a null model leaves nothing observed.
                updateLiveDataRegistration(0, appVModelShowTimeText)
                // safeUnbox turns a missing view model or null value into false.
                appViewModelShowTimeText = ViewDataBinding.safeUnbox(appVModelShowTimeText?.value)
            }
            if ((dirtyFlags and 0x4aL) != 0L) {
                // 读 AppViewModel.leftSearchTime
                val appViewModelLeftSearchTimeData = appViewModel?.leftSearchTime
                updateLiveDataRegistration(1, appViewModelLeftSearchTimeData)
                // A missing LiveData or null value becomes the text "null" before the suffix is
                // added.
                appViewModelLeftSearchTime = appViewModelLeftSearchTimeData?.value.toString() + "次"
            }
        }

        var loginClick: OnClickListenerImpl3? = null
        var buyVipClick: Function0Impl1? = null
        var searchHistoryClick: Function0Impl2? = null
        var contactClick: OnClickListenerImpl? = null
        var updateClick: OnClickListenerImpl2? = null
        var reviewClick: Function0Impl? = null
        var accountSettingClick: OnClickListenerImpl5? = null
        var policyClick: OnClickListenerImpl6? = null
        var feedbackClick: OnClickListenerImpl1? = null
        var agreementClick: OnClickListenerImpl4? = null
        // 0x50 is 0x40|0x10. When the fragment is null, every click local stays null and the views
        // below receive null.
        if ((dirtyFlags and 0x50L) != 0L && onClickListener != null) {
            var reviewListener = clickReviewListener
            if (reviewListener == null) {
                reviewListener = Function0Impl()
                clickReviewListener = reviewListener
            }
            // setValue returns the cached instance itself, now bound to the current fragment.
            reviewClick = reviewListener.setValue(onClickListener)
            var contactImpl = contactListener
            if (contactImpl == null) {
                contactImpl = OnClickListenerImpl()
                contactListener = contactImpl
            }
            contactClick = contactImpl.setValue(onClickListener)
            var feedbackImpl = feedbackListener
            if (feedbackImpl == null) {
                feedbackImpl = OnClickListenerImpl1()
                feedbackListener = feedbackImpl
            }
            feedbackClick = feedbackImpl.setValue(onClickListener)
            var updateImpl = updateListener
            if (updateImpl == null) {
                updateImpl = OnClickListenerImpl2()
                updateListener = updateImpl
            }
            updateClick = updateImpl.setValue(onClickListener)
            var loginImpl = loginListener
            if (loginImpl == null) {
                loginImpl = OnClickListenerImpl3()
                loginListener = loginImpl
            }
            loginClick = loginImpl.setValue(onClickListener)
            var agreementImpl = agreementListener
            if (agreementImpl == null) {
                agreementImpl = OnClickListenerImpl4()
                agreementListener = agreementImpl
            }
            agreementClick = agreementImpl.setValue(onClickListener)
            var buyVipImpl = gotoBuyVipListener
            if (buyVipImpl == null) {
                buyVipImpl = Function0Impl1()
                gotoBuyVipListener = buyVipImpl
            }
            buyVipClick = buyVipImpl.setValue(onClickListener)
            var accountSettingImpl = accountSettingListener
            if (accountSettingImpl == null) {
                accountSettingImpl = OnClickListenerImpl5()
                accountSettingListener = accountSettingImpl
            }
            accountSettingClick = accountSettingImpl.setValue(onClickListener)
            var searchHistoryImpl = clickSearchHistoryListener
            if (searchHistoryImpl == null) {
                searchHistoryImpl = Function0Impl2()
                clickSearchHistoryListener = searchHistoryImpl
            }
            searchHistoryClick = searchHistoryImpl.setValue(onClickListener)
            var policyImpl = policyListener
            if (policyImpl == null) {
                policyImpl = OnClickListenerImpl6()
                policyListener = policyImpl
            }
            policyClick = policyImpl.setValue(onClickListener)
        }

        // 0x64 is 0x40|0x20|0x4: a full refresh, a new MineViewModel, or a change to its oUser
        // value.
        val userFlags = dirtyFlags and 0x64L
        var unloginDrawable: Drawable? = null
        var viewModelOUser: User? = null
        var avatarUrl: String? = null
        var userIsNull = false
        var vipDrawable: Drawable? = null
        var hasVip = false
        if (userFlags != 0L) {
            // 读 ViewModel.oUser
            val oUser = viewModel?.oUser
            // Registers oUser under local id 2.
            updateLiveDataRegistration(2, oUser)
            viewModelOUser = oUser?.value
            // The derived bits mark which text branch applies: 0x100|0x1000 for no user,
            // 0x80|0x800 for a present user. Only 0x800 is read later, by the nickname step.
            userIsNull = viewModelOUser == null
            if (userFlags != 0L) {
                if (userIsNull) {
                    dirtyFlags = dirtyFlags or 0x100L or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L or 0x800L
                }
            }
            if (viewModelOUser != null) {
                hasVip = viewModelOUser.mStatus
                avatarUrl = viewModelOUser.avatarUrl
            } else {
                hasVip = false
                avatarUrl = null
            }
            // Example: a present user with mStatus true gains 0x400|0x4000, so the expiry text is
            // built; a null user forces hasVip false and gains 0x200|0x2000 instead.
            if ((dirtyFlags and 0x64L) != 0L) {
                if (hasVip) {
                    dirtyFlags = dirtyFlags or 0x400L or 16384L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L or 8192L
                }
            }
            if (userIsNull) {
                // Only a missing user loads the unlogged-in image; otherwise the drawable stays
                // null, and the imageView is given null below.
                unloginDrawable = AppCompatResources.getDrawable(imageView.context, R.drawable.mine_unlogin)
            }
            // The VIP icon drawable is chosen by hasVip, so a null user gets mine_vip_off.
            vipDrawable = AppCompatResources.getDrawable(mboundView7.context, if (hasVip) R.drawable.mine_vip_on else R.drawable.mine_vip_off)
        }

        var viewModelOUserGetHasVipVipOpenTemplate: String? = null
        // 0x400 is set only for a present user whose mStatus is true.
        if ((dirtyFlags and 0x400L) != 0L) {
            val hasVipExpireTime: String? = viewModelOUser?.expireTime
            val expireDate: String
            // A null or empty expireTime leaves the date part of the expiry text blank.
            if (hasVipExpireTime == null || hasVipExpireTime.length == 0) {
                expireDate = ""
            } else {
                // 到期时间只显示日期部分
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(hasVipExpireTime)
                // expireTime must match the yyyy-MM-dd HH:mm:ss pattern; parse throws
                // ParseException for other text. It is reformatted to the date-only pattern in the
                // default locale.
                expireDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            }
            viewModelOUserGetHasVipVipOpenTemplate = "会员于" + expireDate + "到期"
        }
        // The nickname is taken only for a present user; the 0x800 bit and the null check both
        // express that.
        var viewModelOUserGetHasVipNickName: String? =
            if ((dirtyFlags and 0x800L) != 0L && viewModelOUser != null) viewModelOUser.nickName else null
        val textFlags = dirtyFlags and 0x64L
        // Fixed texts override the user-derived ones: a non-VIP or missing user gets the VIP
        // promotion text, and a missing user gets the login prompt in place of a nickname. A VIP
        // with a nickname keeps the expiry text and the nickname.
        if (textFlags != 0L) {
            if (!hasVip) {
                viewModelOUserGetHasVipVipOpenTemplate = "开通VIP会员,即可畅享会员特权"
            }
            if (userIsNull) {
                viewModelOUserGetHasVipNickName = "请登录"
            }
        } else {
            // Both texts are cleared when no user-related bit is set; they are only applied inside
            // the next textFlags check.
            viewModelOUserGetHasVipNickName = null
            viewModelOUserGetHasVipVipOpenTemplate = null
        }

        if (textFlags != 0L) {
            // All user-dependent views are written together whenever any bit in 0x64 is set, even
            // if only one of their values changed.
            ImageViewBindingAdapter.setImageDrawable(imageView, unloginDrawable)
            val ivHead = this.ivHead
            // Passes the avatar URL, null for no user, to ViewClickBinder.loadImage along with the
            // default_avatar drawable.
            ViewClickBinder.loadImage(ivHead, avatarUrl, AppCompatResources.getDrawable(ivHead.context, R.drawable.default_avatar))
            TextViewBindingAdapter.setText(mboundView3, viewModelOUserGetHasVipNickName)
            ImageViewBindingAdapter.setImageDrawable(mboundView7, vipDrawable)
            TextViewBindingAdapter.setText(textView3, viewModelOUserGetHasVipVipOpenTemplate)
        }
        if ((dirtyFlags and 0x49L) != 0L) {
            // The search item's visibility follows showTimeText, with false for a missing model or
            // value.
            ViewClickBinder.setVisible(itemSearch, appViewModelShowTimeText)
        }
        // 0x40 is set only by invalidateAll, so this content is bound once per full refresh.
        if ((dirtyFlags and 0x40L) != 0L) {
            ViewClickBinder.isShowValidInOnLine(linearLayout, true)
            // The greeting is fixed text wrapped around the app_name string resource.
            TextViewBindingAdapter.setText(
                mboundView4,
                "Hi\uff0c\u6b22\u8fce\u6765\u5230" + mboundView4.resources.getString(R.string.app_name) + "!"
            )
        }
        // Re-binds every clickable view whenever the fragment variable changes or a full refresh
        // runs.
        if ((dirtyFlags and 0x50L) != 0L) {
            ViewClickBinder.bindClick(linearLayout, buyVipClick)
            ViewClickBinder.bindClick(linearLayout2, loginClick)
            ViewClickBinder.bindClick(mboundView10, searchHistoryClick)
            ViewClickBinder.bindClick(mboundView13, contactClick)
            ViewClickBinder.bindClick(mboundView14, feedbackClick)
            ViewClickBinder.bindClick(mboundView15, policyClick)
            ViewClickBinder.bindClick(mboundView16, agreementClick)
            ViewClickBinder.bindClick(mboundView17, accountSettingClick)
            ViewClickBinder.bindClick(mboundView18, updateClick)
            ViewClickBinder.bindClick(mboundView9, reviewClick)
        }
        if ((dirtyFlags and 0x4aL) != 0L) {
            // Runs on 0x4a, which is 0x40|0x8|0x2, the same bits under which the text was read
            // above.
            TextViewBindingAdapter.setText(mboundView12, appViewModelLeftSearchTime)
        }
    }

    /**
     * Only a BR._all notification marks bit 0x1 and asks for a rebind; any other fieldId returns
     * false.
     */
    private fun onChangeAppViewModelShowTimeText(AppViewModelShowTimeText: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
                return true
            }
        }
        return false
    }

    /**
     * Same rule, with bit 0x2 for leftSearchTime.
     */
    private fun onChangeAppViewModelLeftSearchTime(AppViewModelLeftSearchTime: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
                return true
            }
        }
        return false
    }

    /**
     * Same rule, with bit 0x4 for oUser.
     */
    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
                return true
            }
        }
        return false
    }
}
