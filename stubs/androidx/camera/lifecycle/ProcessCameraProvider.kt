// Stand-in for CameraX (not served; the camera is a device): the provider is ready at once, and
// binding gives the use cases the stand-in camera (see androidx.camera.core.UseCase).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor(private val context: Context) {
    private val bound = mutableListOf<UseCase>()

    fun unbindAll() {
        bound.forEach { it.context = null }
        bound.clear()
    }

    /**
     * This stub ignores owner and selector and returns nothing, unlike CameraX, which ties the use
     * cases to the owner's lifecycle on the selected camera and returns a Camera.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        for (useCase in useCases) {
            useCase.context = context
            bound += useCase
            (useCase as? Preview)?.start()
        }
    }

    private class Done<V>(private val value: V) : ListenableFuture<V> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get() = value
        override fun get(timeout: Long, unit: TimeUnit) = value
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Done(ProcessCameraProvider(context.applicationContext))
    }
}
