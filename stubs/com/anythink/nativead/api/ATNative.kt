package com.anythink.nativead.api

import android.content.Context

/**
 * Stand-in for the AnyThink ad SDK (not served): a native ad request that ends at once with an ad
 * that renders nothing, so the screens keep their space and go on.
 */
class ATNative(context: Context, val placementId: String, private val listener: ATNativeNetworkListener) {
    private var ad: NativeAd? = null

    fun makeAdRequest() {
        ad = NativeAd()
        listener.onNativeAdLoaded()
    }

    fun getNativeAd(): NativeAd? = ad.also { ad = null }
}

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
}

class NativeAd {
    fun renderAdContainer(view: ATNativeAdView) {
        view.removeAllViews()
    }
}
