/*
 * Waits briefly, then registers CameraBindTask so that the camera is bound on the main executor
 * once the provider future completes.
 */
package com.lorriren.aylai.ui.activity

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.lorriren.aylai.databinding.ActivityPhotoSearchBinding

import util.ToastUtils

import kotlinx.coroutines.delay

suspend fun startCameraCoroutine(
    activity: PhotoSearchActivity,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
) {
    // Suspends for 300 ms without blocking the thread before the preview view is read.
    delay(300)
    // The preview comes from the activity's data binding, so the layout must already be inflated.
    val pvPreview = activity.dataBinding<ActivityPhotoSearchBinding>().pvPreview

    try {
        // The catch only covers registering the listener; CameraBindTask catches its own binding
        // errors.
        cameraProviderFuture.addListener(
            CameraBindTask(pvPreview, cameraProviderFuture, activity),
            ContextCompat.getMainExecutor(activity)
        )
    } catch (e: Exception) {
        ToastUtils.show(activity, "开启摄像头失败，请稍后重试")
    }
}
