// Stand-in for CameraX (not served; the camera is a device): the preview hands the picture the
// stand-in camera sees to the surface provider once it is bound.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /**
     * One still per bind here, where CameraX streams frames.
     */
    internal fun start() {
        val context = context ?: return
        val frame = openCameraPicture(context).use { BitmapFactory.decodeStream(it) } ?: return
        surfaceProvider?.onSurfaceRequested(frame)
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(frame: Bitmap)
    }

    class Builder {
        fun build() = Preview()
    }
}
