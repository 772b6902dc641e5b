/*
 * Connects the home layout to an AppViewModel and a HomeFragment click owner. The constructor maps
 * the inflated view tree into 23 slots, passes most of them to the FragmentHomeBinding
 * super-constructor and keeps three as private fields. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Two LiveData values drive a visibility toggle and
 * a count label, and the HomeFragment is handed to eight reusable Function0 stubs that
 * ViewClickBinder attaches as click actions.
 */
package com.lorriren.aylai.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import binding.ViewClickBinder
import com.lorriren.aylai.R
import com.welsalia.base.util.ActivityRouter
import com.welsalia.permission.PermissionHelper
import com.anythink.nativead.api.ATNativeAdView
import com.google.android.material.tabs.TabLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.umeng.analytics.MobclickAgent
import com.lorriren.aylai.ui.activity.ExamActivity
import com.lorriren.aylai.ui.activity.ExerciseActivity
import com.lorriren.aylai.ui.activity.SearchHistoryActivity
import com.lorriren.aylai.ui.activity.TextSearchActivity
import com.lorriren.aylai.ui.activity.WrongQuestionActivity
import com.lorriren.aylai.ui.dialog.VipDialog
import com.lorriren.aylai.ui.fragment.HomeFragment
import com.lorriren.aylai.ui.fragment.NoOpAction
import com.lorriren.aylai.ui.fragment.OpenPhotoSearch

/**
 * Dirty bits used throughout: 0x1 means showTimeText changed, 0x2 means leftSearchTime changed,
 * 0x4 means appViewModel was replaced, 0x8 means the click owner was replaced, and 0x20 means a
 * full invalidation. The 2 passed up is the number of observed LiveData slots, which matches ids 0
 * and 1 in onFieldChange.
 */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : com.lorriren.aylai.databinding.FragmentHomeBinding(
    bindingComponent,
    root,
    2,
    bindings[1] as ConstraintLayout,
    bindings[7] as ConstraintLayout,
    bindings[8] as ImageView,
    bindings[9] as ImageView,
    bindings[11] as ImageView,
    bindings[10] as ImageView,
    bindings[14] as ImageView,
    bindings[5] as ImageView,
    bindings[12] as ImageView,
    bindings[17] as ImageView,
    bindings[18] as ImageView,
    bindings[0] as ConstraintLayout,
    bindings[16] as LinearLayout,
    bindings[22] as ATNativeAdView,
    bindings[3] as com.hjq.shape.layout.ShapeLinearLayout,
    bindings[20] as TabLayout,
    bindings[13] as TextView,
    bindings[15] as TextView,
    bindings[19] as TextView,
    bindings[21] as ViewPager2
) {
    /**
     * One lazily created stub per click action, kept across rebinds so a new HomeFragment is
     * written into the existing object instead of allocating another.
     */
    private var mOnClickListenerClickExamKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickExerciseKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mOnClickListenerClickFreeTimeKotlinJvmFunctionsFunction0: Function0Impl5? = null
    private var mOnClickListenerClickReviewKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSearchHistoryKotlinJvmFunctionsFunction0: Function0Impl7? = null
    private var mOnClickListenerClickSearchImageKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickSearchTextKotlinJvmFunctionsFunction0: Function0Impl6? = null
    private var mOnClickListenerClickVipKotlinJvmFunctionsFunction0: Function0Impl4? = null

    /**
     * Starts with every bit set, but the init block runs after this initializer and its
     * invalidateAll call replaces the value with 0x20.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Slots 2, 4 and 6 are written only inside this class, so they are held privately instead of
     * being passed to the super-constructor.
     */
    private val mboundView2: TextView

    private val mboundView4: ImageView

    private val mboundView6: TextView

    /**
     * Collects the views into an array of 23 slots (indexes 0 to 22). The casts in the
     * super-constructor call and in init rely on this fixed index layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tag on each view that the bindings write to, then registers the root and
     * schedules the first full binding pass.
     */
    init {
        this.constraintLayout.setTag(null)
        this.constraintLayout2.setTag(null)
        this.imageView10.setTag(null)
        this.imageView11.setTag(null)
        this.imageView12.setTag(null)
        this.imageView13.setTag(null)
        this.imageView3.setTag(null)
        this.linearLayout4.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.shapeLinearLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs because 0x20 is contained in every mask tested in executeBindings
     * (0x27, 0x25, 0x26, 0x28 and 0x20), so this single bit forces every block to run.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Reads under the same lock the setters use, so any set bit, even one set while another thread
     * is inside executeBindings, reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for showTimeText and 1 for
     * leftSearchTime. Returning true tells ViewDataBinding to schedule a rebind, and returning
     * false for an unknown slot leaves the binding untouched.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAppViewModelShowTimeText(localFieldObj as MutableLiveData<Boolean>?
, fieldId)
            }
            1 -> {
                return onChangeAppViewModelLeftSearchTime(localFieldObj as MutableLiveData<Int>?
, fieldId)
            }
        }
        return false
    }

    private fun onChangeAppViewModelShowTimeText(
        AppViewModelShowTimeText: MutableLiveData<Boolean>?
        , fieldId: Int
    ): Boolean {
        // fieldId 0 denotes a change of the whole observed object. For a LiveData this is the only
        // id delivered, and it marks bit 0x1.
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

    private fun onChangeAppViewModelLeftSearchTime(
        AppViewModelLeftSearchTime: MutableLiveData<Int>?
        , fieldId: Int
    ): Boolean {
        // Same pattern for the count LiveData, which marks bit 0x2 so only the label block reruns.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Dispatches by variable id. Any id other than 17, 12 or 1 is rejected with false so the
     * caller can tell that this layout does not declare that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            17 -> {
                setViewModel(variable as com.lorriren.aylai.viewmodel.HomeViewModel?
)
            }
            12 -> {
                setOnClickListener(variable as com.lorriren.aylai.ui.fragment.HomeFragment?
)
            }
            1 -> {
                setAppViewModel(variable as com.lorriren.aylai.viewmodel.AppViewModel?
)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Only stores the HomeViewModel. It sets no dirty bit and requests no rebind, since
     * executeBindings never reads mViewModel.
     */
    override fun setViewModel(ViewModel: com.lorriren.aylai.viewmodel.HomeViewModel?
) {
        this.mViewModel = ViewModel
    }
    /**
     * Marks bit 0x8, which together with 0x20 forms mask 0x28, so the next pass rebuilds all click
     * stubs and reattaches them.
     */
    override fun setOnClickListener(OnClickListener: com.lorriren.aylai.ui.fragment.HomeFragment?
) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }
    /**
     * Marks bit 0x4, which is in both 0x25 and 0x26. Replacing the AppViewModel therefore rereads
     * both LiveData fields and re-points both observer slots.
     */
    override fun setAppViewModel(AppViewModel: com.lorriren.aylai.viewmodel.AppViewModel?
) {
        this.mAppViewModel = AppViewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Runs on the binding's scheduled pass and applies only the work indicated by the bits
     * snapshotted below.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshot and clear happen atomically, so a setter or LiveData change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var appViewModelShowTimeText: MutableLiveData<Boolean>? = null
        var appViewModelLeftSearchTime: MutableLiveData<Int>? = null
        var appViewModelShowTimeTextGetValue: Boolean = false
        var appViewModelLeftSearchTimeGetValue: Int? = null
        var onClickListenerClickVip: Function0Impl4? = null
        var onClickListenerClickFreeTime: Function0Impl5? = null
        var onClickListenerClickExam: Function0Impl2? = null
        var onClickListenerClickExercise: Function0Impl3? = null
        var onClickListenerClickSearchHistory: Function0Impl7? = null
        var onClickListenerClickReview: Function0Impl? = null
        var onClickListenerClickSearchImage: Function0Impl1? = null
        var onClickListenerClickSearchText: Function0Impl6? = null
        val appViewModel = mAppViewModel
        val onClickListenerJavaLangObjectNull = mOnClickListener

        // Example: after setAppViewModel the flags are 0x4, so 0x4 and 0x27 is nonzero, and both
        // 0x25 and 0x26 match, so both values are reread. After only a showTimeText change the
        // flags are 0x1, so only the 0x25 branch runs.
        if ((dirtyFlags and 0x27L) != 0L) {
                    if ((dirtyFlags and 0x25L) != 0L) {
                        if (appViewModel != null) {
                            // read appViewModel.showTimeText
                            appViewModelShowTimeText = appViewModel.showTimeText
                        }
                        // Re-points observer slot 0 at the current LiveData. When appViewModel is
                        // null the slot is cleared, which stops change callbacks from a previous
                        // model.
                        updateLiveDataRegistration(0, appViewModelShowTimeText)


                        // safeUnbox turns a null Boolean into false, so a missing model or unset
                        // value hides nothing through a null.
                        if (appViewModelShowTimeText != null) {
                            // read appViewModel.showTimeText.getValue()
                            appViewModelShowTimeTextGetValue = ViewDataBinding.safeUnbox(appViewModelShowTimeText.getValue())
                        }
                    }
                    if ((dirtyFlags and 0x26L) != 0L) {
                        if (appViewModel != null) {
                            // read appViewModel.leftSearchTime
                            appViewModelLeftSearchTime = appViewModel.leftSearchTime
                        }
                        // Slot 1 mirrors slot 0 for the Int count, and its value stays a nullable
                        // Int rather than being unboxed.
                        updateLiveDataRegistration(1, appViewModelLeftSearchTime)


                        if (appViewModelLeftSearchTime != null) {
                            // read appViewModel.leftSearchTime.getValue()
                            appViewModelLeftSearchTimeGetValue = appViewModelLeftSearchTime.getValue()
                        }
                    }
            }
        // Runs only with a non-null owner. When the owner is null, every stub local stays null and
        // the block after this one passes null to each view.
        if ((dirtyFlags and 0x28L) != 0L && onClickListenerJavaLangObjectNull != null) {
                    // cached listener stubs are rebound to the current click handler
                    var review = mOnClickListenerClickReviewKotlinJvmFunctionsFunction0
                    if (review == null) {
                        review = Function0Impl()
                        mOnClickListenerClickReviewKotlinJvmFunctionsFunction0 = review
                    }
                    // setValue stores the fragment and returns the stub itself, or null for a null
                    // fragment, so the local is non-null exactly when a handler exists.
                    onClickListenerClickReview = review.setValue(onClickListenerJavaLangObjectNull)
                    var searchImage = mOnClickListenerClickSearchImageKotlinJvmFunctionsFunction0
                    if (searchImage == null) {
                        searchImage = Function0Impl1()
                        mOnClickListenerClickSearchImageKotlinJvmFunctionsFunction0 = searchImage
                    }
                    onClickListenerClickSearchImage = searchImage.setValue(onClickListenerJavaLangObjectNull)
                    var exam = mOnClickListenerClickExamKotlinJvmFunctionsFunction0
                    if (exam == null) {
                        exam = Function0Impl2()
                        mOnClickListenerClickExamKotlinJvmFunctionsFunction0 = exam
                    }
                    onClickListenerClickExam = exam.setValue(onClickListenerJavaLangObjectNull)
                    var exercise = mOnClickListenerClickExerciseKotlinJvmFunctionsFunction0
                    if (exercise == null) {
                        exercise = Function0Impl3()
                        mOnClickListenerClickExerciseKotlinJvmFunctionsFunction0 = exercise
                    }
                    onClickListenerClickExercise = exercise.setValue(onClickListenerJavaLangObjectNull)
                    var vip = mOnClickListenerClickVipKotlinJvmFunctionsFunction0
                    if (vip == null) {
                        vip = Function0Impl4()
                        mOnClickListenerClickVipKotlinJvmFunctionsFunction0 = vip
                    }
                    onClickListenerClickVip = vip.setValue(onClickListenerJavaLangObjectNull)
                    var freeTime = mOnClickListenerClickFreeTimeKotlinJvmFunctionsFunction0
                    if (freeTime == null) {
                        freeTime = Function0Impl5()
                        mOnClickListenerClickFreeTimeKotlinJvmFunctionsFunction0 = freeTime
                    }
                    onClickListenerClickFreeTime = freeTime.setValue(onClickListenerJavaLangObjectNull)
                    var searchText = mOnClickListenerClickSearchTextKotlinJvmFunctionsFunction0
                    if (searchText == null) {
                        searchText = Function0Impl6()
                        mOnClickListenerClickSearchTextKotlinJvmFunctionsFunction0 = searchText
                    }
                    onClickListenerClickSearchText = searchText.setValue(onClickListenerJavaLangObjectNull)
                    var searchHistory = mOnClickListenerClickSearchHistoryKotlinJvmFunctionsFunction0
                    if (searchHistory == null) {
                        searchHistory = Function0Impl7()
                        mOnClickListenerClickSearchHistoryKotlinJvmFunctionsFunction0 = searchHistory
                    }
                    onClickListenerClickSearchHistory = searchHistory.setValue(onClickListenerJavaLangObjectNull)
            }
        // Not guarded by the null check above, so clearing the owner still reaches ViewClickBinder
        // with null actions for every clickable view.
        if ((dirtyFlags and 0x28L) != 0L) {
                    ViewClickBinder.bindClick(this.constraintLayout, onClickListenerClickVip)
                    ViewClickBinder.bindClick(this.constraintLayout2, onClickListenerClickFreeTime)
                    ViewClickBinder.bindClick(this.imageView10, onClickListenerClickExam)
                    ViewClickBinder.bindClick(this.imageView11, onClickListenerClickExercise)
                    ViewClickBinder.bindClick(this.imageView12, onClickListenerClickSearchHistory)
                    ViewClickBinder.bindClick(this.imageView13, onClickListenerClickReview)
                    ViewClickBinder.bindClick(this.imageView3, onClickListenerClickSearchImage)
                    // Two pairs of views share one action each: imageView3 and mboundView4 both
                    // run the photo-search stub, and constraintLayout2 and mboundView6 both run
                    // the free-time stub.
                    ViewClickBinder.bindClick(this.mboundView4, onClickListenerClickSearchImage)
                    ViewClickBinder.bindClick(this.mboundView6, onClickListenerClickFreeTime)
                    ViewClickBinder.bindClick(this.shapeLinearLayout, onClickListenerClickSearchText)
            }
        // Only a full invalidation sets 0x20, so this configuration is applied once per
        // invalidateAll and not on ordinary value changes.
        if ((dirtyFlags and 0x20L) != 0L) {
                    ViewClickBinder.isShowValidInOnLine(this.constraintLayout2, true)
                    ViewClickBinder.isShowValidInOnLine(this.imageView3, true)
                    ViewClickBinder.isShowValidInOnLine(this.mboundView4, true)
                    ViewClickBinder.isShowValidInOnLine(this.mboundView6, true)
            }
        if ((dirtyFlags and 0x25L) != 0L) {
                    // Same mask as the showTimeText read, so the visibility flag is reapplied
                    // whenever that value or the AppViewModel changes.
                    ViewClickBinder.setVisibleInInv(this.constraintLayout, appViewModelShowTimeTextGetValue)
            }
        if ((dirtyFlags and 0x26L) != 0L) {
                    // Builds the label as the count's string form followed by a fixed suffix
                    // literal. For example, a count of 3 yields "3" plus that suffix.
                    TextViewBindingAdapter.setText(this.mboundView2, appViewModelLeftSearchTimeGetValue.toString()+"次")
            }
    }
    // Listener Stub Implementations
    class Function0Impl7() : Function0<Unit> {
        /**
         * Holds the fragment bound in the last pass. Each stub below shares this setValue/invoke
         * shape and differs only in what invoke starts.
         */
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            // The non-null assertion assumes setValue stored a fragment before the view could call
            // this, because a null setValue makes executeBindings pass null instead of this stub.
            val value = this.value!!
            val router = ActivityRouter.of(value)
            // SINGLE_TOP together with CLEAR_TOP is the standard Intent pairing that reuses an
            // instance already in the task and drops activities above it, instead of stacking a
            // duplicate.
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            router.startActivity(SearchHistoryActivity::class.java, null)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl7?{
            this.value = value
            // Returning null for a null fragment lets the caller bind "no action" rather than a
            // stub that would fail on click.
            return if(value == null) null else this
        }

    }
    class Function0Impl6() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            val router = ActivityRouter.of(value)
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            router.startActivity(TextSearchActivity::class.java, null)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl6?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl5() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            // Opens the dialog with the fragment as host, with no analytics event, unlike the stub
            // bound to constraintLayout.
            VipDialog().show(value)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl5?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl4() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value: Fragment = this.value!!
            // Records the event string through MobclickAgent before showing the same dialog.
            // requireActivity throws if the fragment is not attached to an activity at click time.
            MobclickAgent.onEvent(value.requireActivity(), "Home_page_member")
            VipDialog().show(value)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl4?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl3() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            val router = ActivityRouter.of(value)
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            router.startActivity(ExerciseActivity::class.java, null)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl3?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl2() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            val router = ActivityRouter.of(value)
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            router.startActivity(ExamActivity::class.java, null)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl2?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl1() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            // Both permissions are requested together in one call.
            val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA")
            // Delegates to PermissionHelper with NoOpAction and an OpenPhotoSearch bound to the
            // same fragment as the two actions, so the photo search is opened through that
            // callback rather than directly here.
            PermissionHelper.request(value, permissions, NoOpAction, OpenPhotoSearch(value))

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl1?{
            this.value = value
            return if(value == null) null else this
        }

    }
    class Function0Impl() : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke(): Unit {
            val value = this.value!!
            val router = ActivityRouter.of(value)
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Launches the wrong-question screen with the same flags and no extras, matching the
            // other router stubs.
            router.startActivity(WrongQuestionActivity::class.java, null)

            return Unit
        }
        fun setValue(value: HomeFragment?): Function0Impl?{
            this.value = value
            return if(value == null) null else this
        }

    }
    companion object {
        /**
         * No included layouts are mapped, so sIncludes stays null and mapBindings receives null
         * for it.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
                sViewsWithIds = SparseIntArray()
            // Each entry places the view with that resource id at a fixed slot from 12 to 22.
            // These slot numbers must stay in step with the indexes cast in the super-constructor
            // call.
            sViewsWithIds.put(R.id.imageView5,12)
            sViewsWithIds.put(R.id.textView,13)
            sViewsWithIds.put(R.id.imageView14,14)
            sViewsWithIds.put(R.id.textView12,15)
            sViewsWithIds.put(R.id.linearLayout5,16)
            sViewsWithIds.put(R.id.imageView8,17)
            sViewsWithIds.put(R.id.imageView9,18)
            sViewsWithIds.put(R.id.textView4,19)
            sViewsWithIds.put(R.id.tabPage,20)
            sViewsWithIds.put(R.id.vpFragment,21)
            sViewsWithIds.put(R.id.nativeAdView,22)
        }
    }
}
