package ad

import android.app.Activity
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/** Loads the native ad of a placement and shows it in the given view. */
class AdHelper(private val activity: Activity) {
    fun loadAndShow(placementId: String, view: ATNativeAdView) {
        // Declared before the ATNative is built so that the load listener, created in the same
        // call, can read it back.
        lateinit var native: ATNative
        native = ATNative(activity, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // With no ad to hand, nothing is rendered.
                native.getNativeAd()?.renderAdContainer(view)
            }
        })
        native.makeAdRequest()
    }
}
