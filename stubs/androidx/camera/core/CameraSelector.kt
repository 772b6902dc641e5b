// Stand-in for CameraX (not served; the camera is a device): the lens choice, which the stand-in ignores.
package androidx.camera.core

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
