/*
 * Listens to image compression for PhotoSearchActivity. Each stage is logged, and a produced file
 * opens CropPhotoActivity with its absolute path. onSuccess and onError both end by finishing the
 * activity.
 */
package com.lorriren.aylai.ui.activity

import compress.CompressListener
import logging.Logger
import util.ToastUtils
import java.io.File

class PhotoCompressCallback(private val activity: PhotoSearchActivity) : CompressListener {
    override fun onStart() {
        Logger.forest.debug("开始压缩 onStart ")
    }

    override fun onSuccess(file: File?) {

        Logger.forest.debug("开始压缩 onSuccess ")
        // A null result gets the same toast as onError, and the let below then does nothing.
        if (file == null){
            ToastUtils.show(activity,"拍照失败，请重试")
            activity.finish()
        }
        file?.let {
            CropPhotoActivity.start(activity, it.absolutePath)
            activity.finish()
        }
    }

    override fun onError() {
        Logger.forest.debug("开始压缩 onError ")
        ToastUtils.show(activity,"拍照失败，请重试")
        activity.finish()
    }

}
