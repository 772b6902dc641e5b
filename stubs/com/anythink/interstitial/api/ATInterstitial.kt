package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the AnyThink ad SDK (not served): an interstitial whose load ends at once and which
 * closes as soon as it is shown.
 */
class ATInterstitial(context: Context, val placementId: String) {
    private var listener: ATInterstitialListener? = null
    var isAdReady = false
        private set

    fun setAdListener(listener: ATInterstitialListener) {
        this.listener = listener
    }

    fun load() {
        isAdReady = true
        listener?.onInterstitialAdLoaded()
    }

    fun show(activity: Activity) {
        isAdReady = false
        listener?.onInterstitialAdClose()
    }
}

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdClose()
}
