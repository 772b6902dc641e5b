package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the AnyThink ad SDK (not served): a reward video whose load ends at once and which,
 * when shown, reports the reward and closes.
 */
class ATRewardVideoAd(context: Context, val placementId: String) {
    private var listener: ATRewardVideoListener? = null
    var isAdReady = false
        private set

    fun setAdListener(listener: ATRewardVideoListener) {
        this.listener = listener
    }

    fun load() {
        isAdReady = true
        listener?.onRewardedVideoAdLoaded()
    }

    fun show(activity: Activity) {
        isAdReady = false
        listener?.onReward()
        listener?.onRewardedVideoAdClosed()
    }
}

interface ATRewardVideoListener {
    fun onRewardedVideoAdLoaded()
    fun onReward()
    fun onRewardedVideoAdClosed()
}
