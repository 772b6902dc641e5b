package com.welsalia.common.topon

import android.app.Activity
import com.anythink.interstitial.api.ATInterstitialListener
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Stand-in for the maker's TopOn helpers (not served): shows the interstitial of an ad scene
 * ([key]) and calls back once it has closed. Over the AnyThink stand-in that happens at once.
 */
open class InterstitialAdHelper(private val activity: Activity, private val key: String) {

    fun show(onClose: () -> Unit) {
        val ad = TopOnGlobalCallBack.interstitial(activity, key)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() = ad.show(activity)
            override fun onInterstitialAdClose() = onClose()
        })
        if (ad.isAdReady) ad.show(activity) else ad.load()
    }

    companion object {
        @JvmStatic
        fun show(helper: InterstitialAdHelper, onClose: () -> Unit) = helper.show(onClose)
    }
}

/** The answer screens' interstitial. */
class AdHelper(activity: Activity, key: String) : InterstitialAdHelper(activity, key) {
    companion object {
        @JvmStatic
        fun act(helper: AdHelper, onClose: () -> Unit) = helper.show(onClose)
    }
}

/** The search screens' interstitial. */
class TopOnSearchAdHelper(activity: Activity, key: String) : InterstitialAdHelper(activity, key) {
    companion object {
        @JvmStatic
        fun show(helper: TopOnSearchAdHelper, onClose: () -> Unit) = helper.show(onClose)
    }
}

class TopOnAdLoader(activity: Activity, key: String) : InterstitialAdHelper(activity, key) {
    fun showAd(onClose: () -> Unit) = show(onClose)
}
