/*
 * Binds the crop-photo layout to a CropPhotoActivity that is set as its click listener. The
 * constructors look up six views, and every tap handler is built in executeBindings from that
 * listener. mDirtyFlags decides which parts of executeBindings run. Bit 0x4 comes from
 * invalidateAll, and bit 0x1 comes from setOnClickListener. The hook handler uses the cropped
 * bitmap, the shared app view model and CropPhotoViewModel to start text recognition. The other
 * two handlers go back to photo search or rotate the crop image.
 */
package com.lorriren.aylai.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.AppLoginHelper
import com.theartofdev.edmodo.cropper.CropImageView
import com.lorriren.aylai.BR
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.CropPhotoActivity
import com.lorriren.aylai.ui.activity.CropResultCallback
import com.lorriren.aylai.ui.activity.PhotoSearchActivity
import com.lorriren.aylai.ui.dialog.CommonTipDialog
import com.lorriren.aylai.viewmodel.CropPhotoViewModel
import com.lorriren.aylai.viewmodel.NoTextErrorHandler
import com.lorriren.aylai.viewmodel.RecognizeTextRoutine
import com.lorriren.aylai.viewmodel.ResetLoadingState
import binding.ViewClickBinder
import util.ToastUtils

open class ActivityCropPhotoBindingImpl : ActivityCropPhotoBinding {

    /**
     * mapBindings fills a six-slot array. Tagged views go in slots 0–4, and the view with an id
     * listed in sViewsWithIds goes in slot 5.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Slot 5 is the CropImageView handed to the superclass. The other slots become the bound
     * views, and their tags are cleared.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[5] as CropImageView) {
        // The -1 seeds every bit, but invalidateAll below replaces it with exactly 0x4 before any
        // binding runs.
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * 0x4 marks a full refresh. The next executeBindings then applies the status-bar margin and
     * also runs the 0x5 click block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Any set bit, whether 0x1, 0x4 or both, counts as pending work.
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
     * Matches the raw ids 12 and 17. Any other id leaves everything unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (12 == variableId) {
            setOnClickListener(variable as CropPhotoActivity?)
        }
        else if (17 == variableId) {
            setViewModel(variable as CropPhotoViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mViewModel.
     */
    override fun setViewModel(ViewModel: CropPhotoViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * Sets bit 0x1 under the lock so executeBindings rebuilds the three click handlers. For
     * example, setting the listener after construction gives 0x4 | 0x1 = 0x5.
     */
    override fun setOnClickListener(OnClickListener: CropPhotoActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * With zero observable local fields given to the superclass, no field change ever triggers a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * Copying the flags and clearing them under the same lock stops a change made during this pass
     * from being lost. That change sets new bits for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var activityCropPhotoActivityKotlinJvmFunctionsFunction0: Function0Impl? = null
        var activityCropPhotoActivityKotlinJvmFunctionsFunction01: Function0Impl1? = null
        var activityCropPhotoActivityKotlinJvmFunctionsFunction02: Function0Impl2? = null
        val onClickListener = mOnClickListener

        // 0x5 is 0x1 | 0x4. Handlers are rebuilt after a listener change or a full invalidation.
        // With a null listener, all three locals stay null.
        if (dirtyFlags and 0x5L != 0L) {
            if (onClickListener != null) {
                // Each handler object is created once and then reused. setValue only points it at
                // the current activity.
                if (mOnClickListenerClickHookKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickHookKotlinJvmFunctionsFunction0 = Function0Impl()
                }
                activityCropPhotoActivityKotlinJvmFunctionsFunction0 = mOnClickListenerClickHookKotlinJvmFunctionsFunction0?.setValue(onClickListener)
                if (mOnClickListenerClickReTakeKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickReTakeKotlinJvmFunctionsFunction0 = Function0Impl1()
                }
                activityCropPhotoActivityKotlinJvmFunctionsFunction01 = mOnClickListenerClickReTakeKotlinJvmFunctionsFunction0?.setValue(onClickListener)
                if (mOnClickListenerClickRotateKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickRotateKotlinJvmFunctionsFunction0 = Function0Impl2()
                }
                activityCropPhotoActivityKotlinJvmFunctionsFunction02 = mOnClickListenerClickRotateKotlinJvmFunctionsFunction0?.setValue(onClickListener)
            }
        }
        // Runs only on a full invalidation, so changing the listener alone does not reapply the
        // margin.
        if (dirtyFlags and 0x4L != 0L) {
            ViewClickBinder.marginStatusBar(this.mboundView1, 0)
        }
        // Uses the same condition as the handler-building block, so the locals built there are the
        // ones bound here.
        if (dirtyFlags and 0x5L != 0L) {
            ViewClickBinder.bindClick(this.mboundView2, activityCropPhotoActivityKotlinJvmFunctionsFunction01)
            ViewClickBinder.bindClick(this.mboundView3, activityCropPhotoActivityKotlinJvmFunctionsFunction0)
            ViewClickBinder.bindClick(this.mboundView4, activityCropPhotoActivityKotlinJvmFunctionsFunction02)
        }
    }
    /**
     * Hook action. Non-members with zero or fewer remaining uses get a CommonTipDialog and nothing
     * else. The !! on the count throws if leftSearchTime has no value yet.
     */
    class Function0Impl : Function0<Unit>{
        override operator fun invoke() {
            val value = this.value!!
            // Without membership, recognition needs remaining free uses; otherwise a prompt is shown
            if (!AppLoginHelper.isVip(value)) {
                val remainingCount = MyApplication.getInstance().getAppViewModel().leftSearchTime.value
                if (remainingCount!! <= 0) {
                    CommonTipDialog(CropResultCallback(value)).show(value)
                    return Unit
                }
            }
            // The bitmap is read at tap time, so any crop or rotation done earlier is included.
            val croppedImage: Bitmap = value.getBinding().civImage.croppedImage
            val model = value.getViewModel()
            val accessToken = MyApplication.getInstance().getAppViewModel().accessToken
            // An empty token skips recognition and only shows a toast.
            if (accessToken.length == 0) {
                ToastUtils.show(model.appContext,
                    "\u672a\u83b7\u53d6\u5230AccessToken\uff0c\u65e0\u6cd5\u83b7\u53d6\u56fe\u7247\u6587\u5b57")
            } else {
                // The error handler and the finally handler are attached to the launched task.
                // Loading state is reset whether recognition succeeds or fails.
                val task = BaseViewModel.launch(model, RecognizeTextRoutine(model, croppedImage, accessToken, null))
                Coroutine.onError(task, NoTextErrorHandler(model, null))
                Coroutine.onFinally(task, ResetLoadingState(model, null))
            }
            return Unit
        }
        private var value: CropPhotoActivity? = null
        /**
         * Returning null for a null activity lets the caller treat "no listener" as "no handler".
         */
        fun setValue(value: CropPhotoActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Retake action. It opens the photo search screen and then finishes this activity so the crop
     * screen is not left behind.
     */
    class Function0Impl1 : Function0<Unit>{
        override operator fun invoke() {
            val value = this.value!!
            PhotoSearchActivity.PhotoSearchLauncher.start(value)
            value.finish()
            return Unit
        }
        private var value: CropPhotoActivity? = null
        fun setValue(value: CropPhotoActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Rotate action. Each tap turns the crop image by 90 degrees, so four taps bring it back to
     * the start.
     */
    class Function0Impl2 : Function0<Unit>{
        override operator fun invoke() {
            this.value!!.getBinding().civImage.rotateImage(90)
            return Unit
        }
        private var value: CropPhotoActivity? = null
        fun setValue(value: CropPhotoActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Initialize
    companion object {
        /**
         * No included layouts exist. Only civ_image is found by id, and it maps to slot 5, which
         * is cast to CropImageView.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply{
                put(R.id.civ_image, 5)
            }
        }
    }
    // fields
    private var mDirtyFlags = 0L
    /**
     * These cached handlers start as null and are filled lazily by executeBindings the first time
     * a listener is present.
     */
    private var mOnClickListenerClickHookKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickReTakeKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickRotateKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: ImageView

}
