package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Shrinks a photo before cropping: halves it while its longer side stays at least MAX_SIDE pixels
 * and saves it as JPEG in the cache dir, off the main thread.
 */
object PhotoCompressor {
    private const val MAX_SIDE = 1280

    fun compress(context: Context, source: File, listener: CompressListener) {
        val main = Handler(Looper.getMainLooper())
        val dir = File(context.cacheDir, "compress")
        listener.onStart()
        Thread {
            val result = runCatching { compress(source, dir) }
            // Any exception from decoding or writing becomes onError, and both outcomes reach the
            // listener on the main thread.
            main.post { result.fold({ listener.onSuccess(it) }, { listener.onError() }) }
        }.start()
    }

    private fun compress(source: File, dir: File): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sample = 1
        // Doubles the sample while the halved longer side stays at least MAX_SIDE. For example, a
        // 5000-pixel side gives 2500 and then 1250 < 1280, so the sample is 2. Unreadable bounds
        // give -1 and keep the sample at 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        dir.mkdirs()
        // Sources with the same base name write to the same output file.
        val target = File(dir, source.nameWithoutExtension + ".jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return target
    }
}
