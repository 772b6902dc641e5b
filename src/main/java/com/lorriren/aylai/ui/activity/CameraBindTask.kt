/*
 * Binds a back-camera preview and a low-latency still capture to the photo-search screen once the
 * camera provider is ready. It runs as the provider future's listener on the main thread. The
 * capture use case is stored on host.imageCapture before binding, and a failed bind shows a toast
 * instead.
 */
package com.lorriren.aylai.ui.activity

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import com.google.common.util.concurrent.ListenableFuture

import util.ToastUtils

class CameraBindTask(
    private val previewView: PreviewView,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val host: PhotoSearchActivity
) : Runnable {
    override fun run() {

        // get() returns without waiting here because this task runs only after the future has
        // completed.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        host.imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(previewView.display.rotation)
            .build()

        // Earlier bindings are dropped first so that a repeat run can bind the same use cases
        // again.
        cameraProvider.unbindAll()
        try {
            cameraProvider.bindToLifecycle(
                host, cameraSelector, preview, host.imageCapture
            )
        } catch (e: Exception) {
            // No usable back camera, or these use cases can't be bound together.
            ToastUtils.show(host, "开启摄像头失败，请稍后重试")
        }
    }

}
