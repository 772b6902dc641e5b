package ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the splash screen: loads the requested ad once it is resumed, lets go of its container when it is destroyed. */
class SplashAdLifecycleObserver(private val loader: SplashAdLoader) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // This runs on every resume, not only the first one.
            Lifecycle.Event.ON_RESUME -> loader.retryLoad()
            // Lets go of the container so the loader holds no view of the destroyed screen.
            Lifecycle.Event.ON_DESTROY -> loader.adContainer = null
            else -> Unit
        }
    }
}
