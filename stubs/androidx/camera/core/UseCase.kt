// Stand-in for CameraX (not served; the camera is a device): a use case, which works once it is
// bound to a camera. The stand-in camera sees one still picture: the file the "camera.photo"
// system property names, else the sample photo that ships in the app's assets.
package androidx.camera.core

import android.content.Context
import java.io.FileInputStream
import java.io.InputStream

abstract class UseCase {
    /** Set while bound (ProcessCameraProvider.bindToLifecycle). */
    internal var context: Context? = null
}

internal fun openCameraPicture(context: Context): InputStream =
    System.getProperty("camera.photo")?.let { FileInputStream(it) } ?: context.assets.open("camera_sample.png")
