package compress

import java.io.File

/** Hears, on the main thread, how a photo's compression went; onSuccess gets null when nothing was written. */
interface CompressListener {
    fun onStart()
    /**
     * Called with null when BitmapFactory cannot decode the source.
     */
    fun onSuccess(file: File?)
    fun onError()
}
