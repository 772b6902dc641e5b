// Stand-in for the edmodo Android-Image-Cropper library (not served): shows a bitmap, rotates it
// and crops it to cropRect (in bitmap pixels; the whole image unless set).
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var bitmap: Bitmap? = null
    var cropRect: Rect? = null

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        cropRect = null
        super.setImageBitmap(bm)
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
    }

    val croppedImage: Bitmap
        get() {
            // Throws without an image, where the edmodo library returns null instead.
            val source = checkNotNull(bitmap) { "No image to crop" }
            val rect = cropRect ?: return source
            return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
        }
}
