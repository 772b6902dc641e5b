package com.lorriren.aylai.ui.activity

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityPhotoSearchBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog
import com.lorriren.aylai.viewmodel.PhotoSearchViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Photo search: shoot a question (or pick it from the album) and take it on to cropping. */
class PhotoSearchActivity : BaseActivity<ActivityPhotoSearchBinding, PhotoSearchViewModel>() {

    private val viewModel by viewModel<PhotoSearchViewModel>()
    /**
     * Null until the camera is bound; reading imageCapture before then throws.
     */
    private var capture: ImageCapture? = null

    /** Made by CameraBindTask; from then on the shutter works. */
    var imageCapture: ImageCapture
        get() = capture!!
        set(value) {
            capture = value
            // Handing over the use case is what arms the shutter.
            ready = true
        }

    /** Whether the shutter takes a shot: not before the camera is bound, nor while a shot is saved. */
    var ready = false

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.appViewModel = MyApplication.getInstance().appViewModel
    }

    override fun init() {
        viewModel.fetchAccessToken(MyApplication.getInstance().appViewModel)
        PhotoSearchTipDialog().show(this)
        // Binding runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            startCameraCoroutine(this@PhotoSearchActivity, ProcessCameraProvider.getInstance(this@PhotoSearchActivity))
        }
    }

    /**
     * Unchecked because generics are erased: a wrong B fails only where the result is used, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> dataBinding(): B = binding as B

    object PhotoSearchLauncher {
        /**
         * Both overloads start the screen with no extras.
         */
        fun start(fragment: Fragment) = ActivityRouter.from(fragment).startActivity(PhotoSearchActivity::class.java, null)

        fun start(context: Context) = ActivityRouter.from(context).startActivity(PhotoSearchActivity::class.java, null)
    }
}
