/*
 * Requests a native ad on each load call. Once the network reports an ad loaded, it renders the ad
 * into the view and tells onResult whether one was there; onResult is called from the loaded
 * callback only.
 */
package nativead

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleObserver
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/** Loads a native ad into a view for [owner] and tells whether one was shown. */
class NativeAdLoader(private val activity: ComponentActivity, owner: LifecycleObserver) {
    fun load(placementId: String, view: ATNativeAdView, onResult: (Boolean) -> Unit) {
        // Declared first so the listener can reach it; it is assigned before makeAdRequest, so
        // before any callback runs.
        lateinit var native: ATNative
        native = ATNative(activity, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                val ad = native.getNativeAd()
                ad?.renderAdContainer(view)
                onResult(ad != null)
            }
        })
        native.makeAdRequest()
    }
}
