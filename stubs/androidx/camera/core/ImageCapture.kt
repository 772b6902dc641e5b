// Stand-in for CameraX (not served; the camera is a device): a capture writes the picture the
// stand-in camera sees (see UseCase.kt) to the requested file and reports on the given executor.
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val result = runCatching {
            val context = checkNotNull(context) { "Not bound to a camera" }
            openCameraPicture(context).use { input -> options.file.outputStream().use { input.copyTo(it) } }
        }
        executor.execute {
            result.onSuccess { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
                .onFailure { callback.onError(ImageCaptureException(ERROR_FILE_IO, it.message ?: "", it)) }
        }
    }

    class Builder {
        /**
         * setCaptureMode and setTargetRotation ignore their argument in this stub, unlike CameraX,
         * which applies them to later captures.
         */
        fun setCaptureMode(mode: Int) = this
        fun setTargetRotation(rotation: Int) = this
        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(internal val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_FILE_IO = 1
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
