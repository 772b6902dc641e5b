package com.lorriren.aylai.ui.activity

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import compress.PhotoCompressor
import util.ToastUtils
import java.io.File

/** A saved shot goes to compression and on to cropping; after a failed one the user may shoot again. */
class TakePhotoCallback(private val activity: PhotoSearchActivity, private val file: File) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The file holds the full shot; it is compressed before cropping.
        PhotoCompressor.compress(activity, file, PhotoCompressCallback(activity))
    }

    /**
     * An error means nothing was saved, so the shutter must be re-armed.
     */
    override fun onError(exception: ImageCaptureException) {
        ToastUtils.show(activity, "拍照失败，请重试")
        // Without this, the shutter stays off after a failed save.
        activity.ready = true
    }
}
