/*
 * Binds the photo-search screen's views to an AppViewModel and a PhotoSearchActivity click target,
 * using a bit mask of dirty flags to decide which views to refresh. Setters and LiveData change
 * callbacks set bits under a lock and request a rebind. executeBindings later takes and clears the
 * mask, re-registers the two observed LiveData, and updates visibility, text and click handlers
 * only for the groups whose bits are set. Four small Function0 classes each hold the activity and
 * run one screen action: closing, taking a picture with CameraX, opening the album picker, or
 * showing a sample dialog. Each is created once and reused across rebinds.
 */
package com.lorriren.aylai.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.camera.core.ImageCapture
import com.lorriren.aylai.ui.activity.AlbumPickCallback
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.ViewClickBinder
import clickutil.ClickUtils
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.PhotoSearchActivity
import com.lorriren.aylai.ui.activity.TakePhotoCallback
import com.lorriren.aylai.ui.dialog.PhotoSearchSampleDialog
import com.lorriren.aylai.viewmodel.AppViewModel
import com.lorriren.aylai.viewmodel.PhotoSearchViewModel
import picturehelper.CropEngine
import picturehelper.ResourceResolver
import picturehelper.ResultCallbackWrapper
import picturehelper.engine.ImageEngines
import selector.FragmentHost
import selector.PictureSelectorBuilder
import selectorconfig.PictureSelectorConfig
import selectorstyle.ImageSelectStyle
import selectorstyle.PreviewStyleConfig
import selectorstyle.StyleConfig
import selectorstyle.TitleBarConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityPhotoSearchBindingImpl : ActivityPhotoSearchBinding {

    companion object {
        @Nullable
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps the preview view's id to slot 7 of the mapBindings array. Slots 0 to 6 are found by
         * their binding tags, and slot 7 is handed to the superclass as the PreviewView.
         */
        @Nullable
        private val viewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(com.lorriren.aylai.R.id.pv_preview, 7)
        }
    }

    @NonNull
    private val rootLayout: LinearLayout

    @NonNull
    private val timeLabel: TextView

    @NonNull
    private val leftSearchTimeText: TextView

    @NonNull
    private val sampleView: ShapeTextView

    @NonNull
    private val closeView: ImageView

    @NonNull
    private val takeView: ShapeView

    @NonNull
    private val albumView: ImageView
    /**
     * Bit mask of pending work: 0x1 means showTimeText changed, 0x2 leftSearchTime changed, 0x4
     * app view model replaced, 0x8 click target replaced, and 0x20 full refresh. It starts as -1
     * (all bits) until the constructor's invalidateAll replaces it with 0x20. It is read and
     * written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    // listener callbacks
    @Nullable
    private var closeListenerCache: Function0Impl? = null

    /**
     * One cached instance per action, created on the first bind that has a click target and
     * pointed at the current activity with setValue on every later bind, so rebinding does not
     * allocate new listeners.
     */
    @Nullable
    private var albumListenerCache: Function0Impl1? = null

    @Nullable
    private var takeListenerCache: Function0Impl2? = null

    @Nullable
    private var sampleListenerCache: Function0Impl3? = null

    /**
     * Asks mapBindings for eight slots, filling the array that the private constructor unpacks by
     * index.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds)
    )

    /**
     * The superclass receives 2, the number of observable local fields (ids 0 and 1 in
     * onFieldChange), plus the PreviewView from slot 7.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[7] as PreviewView
    ) {
        rootLayout = bindings[0] as LinearLayout
        // Clearing the tag after capture removes the binding marker that mapBindings used to find
        // the view; the same is done for each view below.
        this.rootLayout.setTag(null)
        timeLabel = bindings[1] as TextView
        this.timeLabel.setTag(null)
        leftSearchTimeText = bindings[2] as TextView
        this.leftSearchTimeText.setTag(null)
        sampleView = bindings[3] as ShapeTextView
        this.sampleView.setTag(null)
        closeView = bindings[4] as ImageView
        this.closeView.setTag(null)
        takeView = bindings[5] as ShapeView
        this.takeView.setTag(null)
        albumView = bindings[6] as ImageView
        this.albumView.setTag(null)
        setRootTag(root)
        // Forces the first executeBindings pass to refresh every group.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding earlier bits. This is enough because 0x20 is
            // inside every group mask checked in executeBindings (0x25, 0x26, 0x27 and 0x28), so
            // it alone refreshes everything.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit remains set, that is, until executeBindings has taken and cleared
            // the mask.
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Routes a generated variable id to its setter: 1 to the app view model, 12 to the click
     * target and 17 to the page view model. Unknown ids return false, so the caller learns the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                setAppViewModel(variable as AppViewModel?)
            }
            12 -> {
                setOnClickListener(variable as PhotoSearchActivity?)
            }
            17 -> {
                setViewModel(variable as PhotoSearchViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setAppViewModel(@Nullable appViewModel: AppViewModel?) {
        mAppViewModel = appViewModel
        synchronized(this) {
            // Bit 0x4 is in both the 0x25 and 0x26 groups, so the next pass re-reads both LiveData
            // from the new model and moves the observers to them.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    override fun setViewModel(@Nullable viewModel: PhotoSearchViewModel?) {
        mViewModel = viewModel
    }

    override fun setOnClickListener(@Nullable onClickListener: PhotoSearchActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            // Bit 0x8 falls only in the 0x28 group, so only the four click handlers are rebuilt.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for showTimeText
        // and 1 for leftSearchTime. Any other id reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeAppViewModelShowTimeText(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeAppViewModelLeftSearchTime(`object` as MutableLiveData<Int>, fieldId)
            }
            else -> return false
        }
    }

    private fun onChangeAppViewModelShowTimeText(
        data: MutableLiveData<Boolean>,
        absFieldId: Int
    ): Boolean {
        // Only field id 0, the whole-object change a LiveData reports, marks the binding dirty;
        // any other id returns false without touching the mask.
        if (absFieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x1 lies inside the 0x25 group only, so just the visibility of the two time
            // views is refreshed.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeAppViewModelLeftSearchTime(data: MutableLiveData<Int>, absFieldId: Int): Boolean {
        if (absFieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x2 lies inside the 0x26 group only, so just the count text is refreshed.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock. A change that arrives during binding then sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val appViewModel = mAppViewModel
        val onClickListener = mOnClickListener
        var androidXAppModelObservableShowTimeTextGet = false
        var sampleListener: Function0Impl3? = null
        var appViewModelLeftSearchTimeString: String? = null
        // 映射viewModel中的LiveData的变化
        if (dirtyFlags and 0x27L != 0L) {
            // 解析viewModel中的是否显示剩余搜索次数
            if (dirtyFlags and 0x25L != 0L) {
                var appViewModelShowTimeText: LiveData<Boolean>? = null
                if (appViewModel != null) {
                    // read appViewModel.showTimeText
                    appViewModelShowTimeText = appViewModel.showTimeText
                }
                // Re-registering slot 0 on every pass moves the observer off a previous model's
                // LiveData. With a null model the slot is unregistered.
                updateLiveDataRegistration(0, appViewModelShowTimeText)
                // safeUnbox turns a missing model or a null value into false.
                androidXAppModelObservableShowTimeTextGet =
                    ViewDataBinding.safeUnbox(appViewModelShowTimeText?.value)
            }
            // 解析viewModel中的剩余搜索次数
            if (dirtyFlags and 0x26L != 0L) {
                var appViewModelLeftSearchTime: LiveData<Int>? = null
                if (appViewModel != null) {
                    // read appViewModel.leftSearchTime
                    appViewModelLeftSearchTime = appViewModel.leftSearchTime
                }
                // Slot 1 is re-registered in the same way as slot 0, so later count changes arrive
                // through onFieldChange as local field 1.
                updateLiveDataRegistration(1, appViewModelLeftSearchTime)
                // Builds the count label by appending 次 to the number; for example, a value of 3
                // gives "3次".
                appViewModelLeftSearchTimeString = StringBuilder()
                    .append(appViewModelLeftSearchTime?.value)
                    .append("次")
                    .toString()
            }
        }
        var closeListener: Function0Impl? = null
        var albumListener: Function0Impl1? = null
        var takeListener: Function0Impl2? = null
        // For example, after setOnClickListener the mask is 0x8, and 0x8 and 0x28 is nonzero, so
        // all four handlers are rebound. A later LiveData change (0x1) skips this block. When the
        // click target is null, the locals stay null and bindClick receives null.
        if (dirtyFlags and 0x28L != 0L && onClickListener != null) {
            // 点击事件封装类
            var listener = closeListenerCache
            if (listener == null) {
                listener = Function0Impl()
                closeListenerCache = listener
            }
            closeListener = listener.setValue(onClickListener)
            var albumCache = albumListenerCache
            if (albumCache == null) {
                albumCache = Function0Impl1()
                albumListenerCache = albumCache
            }
            albumListener = albumCache.setValue(onClickListener)
            var takeCache = takeListenerCache
            if (takeCache == null) {
                takeCache = Function0Impl2()
                takeListenerCache = takeCache
            }
            takeListener = takeCache.setValue(onClickListener)
            var sampleCache = sampleListenerCache
            if (sampleCache == null) {
                sampleCache = Function0Impl3()
                sampleListenerCache = sampleCache
            }
            sampleListener = sampleCache.setValue(onClickListener)
        }
        // For example, a showTimeText change sets 0x1. Because 0x1 and 0x25 is nonzero, visibility
        // is updated, while 0x1 and 0x26 is zero, so the text is left alone.
        if (dirtyFlags and 0x25L != 0L) {
            ViewClickBinder.setVisible(
                timeLabel, androidXAppModelObservableShowTimeTextGet
            )
            ViewClickBinder.setVisible(
                leftSearchTimeText,
                androidXAppModelObservableShowTimeTextGet
            )
        }
        if (dirtyFlags and 0x26L != 0L) {
            TextViewBindingAdapter.setText(leftSearchTimeText, appViewModelLeftSearchTimeString)
        }
        if (dirtyFlags and 0x28L != 0L) {
            ViewClickBinder.bindClick(this.sampleView, sampleListener)
            ViewClickBinder.bindClick(this.closeView, closeListener)
            ViewClickBinder.bindClick(this.takeView, takeListener)
            ViewClickBinder.bindClick(this.albumView, albumListener)
        }
    }

    // Listener Stub Implementations
    class Function0Impl : Function0<Unit> {
        @Nullable
        private var value: PhotoSearchActivity? = null

        /**
         * Stores the target and returns this instance, or null when the target is null, so the
         * binder gets no handler without a target. The other three classes follow the same
         * pattern.
         */
        fun setValue(@Nullable value: PhotoSearchActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }


        override fun invoke() {
            // Closes the photo-search activity.
            value!!.finish()
        }

    }

    class Function0Impl2 : Function0<Unit> {
        @Nullable
        private var value: PhotoSearchActivity? = null

        fun setValue(@Nullable value: PhotoSearchActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }


        /**
         * Captures a still image into the external cache directory, named from the current time
         * formatted as yyyy-MM-dd HH:mm:ss followed by .jpg. Nothing happens when ready is false
         * or externalCacheDir is null.
         */
        override fun invoke() {
            value!!.apply {
                if (ready) {
                    var textFile: File? = externalCacheDir
                    textFile?.run {
                        var constimestamp = System.currentTimeMillis()
                        var result: String =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                                constimestamp
                            )
                        var resultname: String = result + ".jpg"
                        textFile = File(this, resultname)
                        val outputFileOptions =
                            ImageCapture.OutputFileOptions.Builder(textFile!!).build()
                        // Clearing ready before takePicture turns further taps into no-ops for as
                        // long as it stays false.
                        ready = false
                        // The result is delivered on the main thread to TakePhotoCallback,
                        // together with the target file.
                        imageCapture.takePicture(
                            outputFileOptions,
                            ContextCompat.getMainExecutor(this@apply),
                            TakePhotoCallback(this@apply, textFile!!)
                        )
                    }

                }
            }

        }

    }

    class Function0Impl1 : Function0<Unit> {
        @Nullable
        private var value: PhotoSearchActivity? = null

        fun setValue(@Nullable value: PhotoSearchActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }


        /**
         * Opens the album picker for a single image. Settings go partly into the builder's config
         * and partly into static PictureSelectorConfig fields that the supporter activity reads,
         * so all of them must be assigned before startActivity.
         */
        override fun invoke() {
            val value = this.value!!
            val resultListener = AlbumPickCallback(value)
            val host = FragmentHost(value)
            val builder = PictureSelectorBuilder(host)
            PictureSelectorConfig.imageEngine = ImageEngines.instance
            val config = builder.config
            config.isDisplayCamera = false
            config.selectionMode = 1
            // 选择结果先复制到应用缓存下的沙盒目录
            val sandboxDir = File(MyApplication.getInstance().cacheDir.absolutePath, "Sandbox")
            // The directory is created only when missing; the path stored in the config ends with
            // a separator.
            if (!sandboxDir.exists()) {
                sandboxDir.mkdirs()
            }
            config.sandboxDir = sandboxDir.absolutePath + File.separator
            // maxSelectNum of 1 combined with isDirectReturnSingle below limits the pick to one
            // image.
            config.maxSelectNum = 1
            val style = StyleConfig()
            val selectMainStyle = ImageSelectStyle()
            selectMainStyle.showCompleteOnTop = true
            selectMainStyle.showPreviewOnBottom = false
            selectMainStyle.showSelectNumber = true
            selectMainStyle.selectBackgroundRes = com.lorriren.aylai.R.drawable.picker_select_bg
            selectMainStyle.previewSelectBackgroundRes = com.lorriren.aylai.R.drawable.picker_preview_select_bg
            selectMainStyle.completeNormalBackgroundRes = com.lorriren.aylai.R.drawable.picker_complete_normal_bg
            selectMainStyle.completeNormalTextColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.picker_complete_text)
            selectMainStyle.completeNormalText = "下一步"
            selectMainStyle.adapterSelectBackgroundRes = com.lorriren.aylai.R.drawable.picker_adapter_select_bg
            selectMainStyle.adapterSelectClickArea = 50
            selectMainStyle.selectText = "选择"
            selectMainStyle.selectTextSize = 14
            selectMainStyle.selectTextColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.white)
            selectMainStyle.adapterItemSpacing = 6
            selectMainStyle.completeSelectBackgroundRes = com.lorriren.aylai.R.drawable.picker_complete_select_bg
            // Filled with two integers; for example, 1 and 1 give 完成(1/1).
            selectMainStyle.completeSelectText = "完成(%1\$d/%2\$d)"
            selectMainStyle.completeSelectTextColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.white)
            selectMainStyle.mainBackgroundColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.black)
            selectMainStyle.isDarkStatusBar = true
            selectMainStyle.showPreviewSelectNumber = true
            selectMainStyle.isFastSlideSelect = false
            val titleBarStyle = TitleBarConfig()
            titleBarStyle.hideCancelButton = true
            titleBarStyle.alignTitleLeft = true
            titleBarStyle.backResource = com.lorriren.aylai.R.drawable.picker_back
            titleBarStyle.titleArrowResource = com.lorriren.aylai.R.drawable.picker_title_arrow
            titleBarStyle.titleBackgroundResource = com.lorriren.aylai.R.drawable.picker_title_bg
            val bottomBarStyle = PreviewStyleConfig()
            bottomBarStyle.barBackgroundColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.picker_bottom_bar)
            bottomBarStyle.previewText = "预览"
            bottomBarStyle.previewTextColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.text_gray)
            bottomBarStyle.previewTextSize = 16
            bottomBarStyle.showCheckOriginal = false
            bottomBarStyle.previewSelectText = "预览"
            bottomBarStyle.previewSelectTextColor = ResourceResolver.getColor(com.lorriren.aylai.R.color.white)
            style.titleBarStyle = titleBarStyle
            style.bottomBarStyle = bottomBarStyle
            style.selectMainStyle = selectMainStyle
            // Style and crop engine are static and shared by every later picker launch, not just
            // this one.
            PictureSelectorConfig.selectorStyle = style
            PictureSelectorConfig.cropEngine = CropEngine()
            config.isDirectReturnSingle = true
            val callback = ResultCallbackWrapper(resultListener)
            // The fast-double-click check runs after the static engine, style and crop engine are
            // already set. A rejected tap therefore still leaves them changed but launches
            // nothing.
            if (!ClickUtils.isFastDoubleClick()) {
                // Throws when the host has no activity.
                val activity = host.activity ?: throw NullPointerException("Activity cannot be null")
                config.isResultCallback = true
                config.isActivityResult = false
                PictureSelectorConfig.resultCallback = callback
                // The image engine was assigned above, so this throws only if
                // ImageEngines.instance is null and chooseMode is not 3.
                if (PictureSelectorConfig.imageEngine == null && config.chooseMode != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                // The enter animation comes from the selector style's window animation; the exit
                // uses the library's fade-in.
                activity.overridePendingTransition(
                    PictureSelectorConfig.selectorStyle.getWindowAnimationStyle().activityEnterAnimation,
                    R.anim.ps_anim_fade_in
                )
            }

        }

    }

    class Function0Impl3 : Function0<Unit> {

        @Nullable
        private var value: PhotoSearchActivity? = null

        fun setValue(@Nullable value: PhotoSearchActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // Shows the sample dialog on the stored activity.
            PhotoSearchSampleDialog().showDialog(value)
        }

    }
}
