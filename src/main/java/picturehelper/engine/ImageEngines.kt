/*
 * Serves every picker image request through one decoder and sets the bitmap on the ImageView
 * synchronously. The decoder reads the picture twice, once for its size and once scaled down by a
 * power of two. Each entry point only picks the target size.
 */
package picturehelper.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import java.io.FileInputStream
import java.io.InputStream

/** Loads the picker's pictures (content URIs or file paths), scaled down to about the size shown. */
class ImageEngines private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, 1080)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
        show(context, url, imageView, maxOf(maxWidth, maxHeight))

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, 200)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, 300)

    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}

    private fun show(context: Context, url: String, imageView: ImageView, size: Int) {
        // Any exception, such as a missing file, becomes a null bitmap, which clears the view.
        imageView.setImageBitmap(runCatching { decode(context, url, size) }.getOrNull())
    }

    private fun decode(context: Context, url: String, size: Int): Bitmap? {
        // A local helper, because each pass needs a fresh stream and the bounds pass consumes the
        // first.
        fun open(): InputStream? = if (url.startsWith("content:")) context.contentResolver.openInputStream(Uri.parse(url)) else FileInputStream(url)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample while the halved longer side still reaches size: 4000x3000 at size
        // 300 steps through 2, 4, then 8, decoding about 500x375.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) sample *= 2
        return open()?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    }

    companion object {
        val instance = ImageEngines()
    }
}
