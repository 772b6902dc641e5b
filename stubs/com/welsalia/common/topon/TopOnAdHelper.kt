package com.welsalia.common.topon

import android.app.Activity
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Stand-in for the maker's TopOn helpers (not served): shows the reward video ("task_reward_ad")
 * and calls back with true when the reward was earned. Over the AnyThink stand-in it always is.
 */
class TopOnAdHelper(private val activity: Activity) {

    fun show(onResult: (Boolean) -> Unit) {
        val ad = TopOnGlobalCallBack.rewardVideo(activity, "task_reward_ad")
        var rewarded = false
        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() = ad.show(activity)
            override fun onReward() {
                rewarded = true
            }
            override fun onRewardedVideoAdClosed() = onResult(rewarded)
        })
        if (ad.isAdReady) ad.show(activity) else ad.load()
    }

    companion object {
        @JvmStatic
        fun showAd(helper: TopOnAdHelper, onResult: (Boolean) -> Unit) = helper.show(onResult)
    }
}
