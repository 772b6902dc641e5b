/*
 * Screen that shows the photo found at the intent's path and gives its binding both the click
 * listener and the view model. It reacts to two view-model streams. The loading flag shows or
 * hides a dialog that cannot be cancelled, and each recognised text starts the search-result
 * screen with that text.
 */
package com.lorriren.aylai.ui.activity

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.widget.TextView
import com.lorriren.aylai.databinding.ActivityCropPhotoBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.viewmodel.CropPhotoViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Crops and rotates the photo, then recognises its text and searches for it. */
class CropPhotoActivity : BaseActivity<ActivityCropPhotoBinding, CropPhotoViewModel>() {

    private val viewModel by viewModel<CropPhotoViewModel>()

    /**
     * Built lazily, so the first false loading value creates the dialog only to dismiss it.
     */
    private val loadingDialog by lazy {
        Dialog(this).apply {
            setContentView(TextView(context).also { RecognizingTextSetter(it); it.setPadding(48, 48, 48, 48) })
            // Back presses and outside taps cannot close it; only a false loading value does.
            setCancelable(false)
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun init() {
        // decodeFile returns null for a missing or undecodable path, which leaves the image empty;
        // the file is decoded at full size.
        binding.civImage.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH)))
    }

    override fun observeData() {
        viewModel.loading.observe(this) { if (it) loadingDialog.show() else loadingDialog.dismiss() }
        viewModel.recognizedText.observe(this) { SearchResultActivity.Launcher.start(this, it) }
    }

    companion object {
        private const val KEY_PATH = "path"

        /**
         * The path is passed as a string extra under KEY_PATH, which init reads to decode the
         * photo.
         */
        fun start(context: Context, path: String) =
            ActivityRouter.from(context).putExtra(KEY_PATH, path).startActivity(CropPhotoActivity::class.java, null)
    }
}
