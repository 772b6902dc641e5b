package com.welsalia.topon

import android.content.Context
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd

/**
 * Stand-in for the maker's TopOn library (not served): knows which placement serves each ad scene
 * and keeps one preloaded ad per placement for the helpers to show.
 */
object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE }

    private val placements = HashMap<String, String>()
    private val ads = HashMap<String, Any>()

    /** Maps [scenes] to [placementId] and loads one ad of that placement. */
    @JvmStatic
    fun preload(context: Context, placementId: String, type: AdType, scenes: Array<String>) {
        scenes.forEach { placements[it] = placementId }
        when (type) {
            AdType.INTERSTITIAL -> ads[placementId] = ATInterstitial(context, placementId).apply { load() }
            AdType.REWARD -> ads[placementId] = ATRewardVideoAd(context, placementId).apply { load() }
            else -> Unit
        }
    }

    private fun placementOf(scene: String) = placements[scene] ?: scene

    /** The preloaded interstitial of [scene]'s placement, or a new one still to load. */
    @JvmStatic
    fun interstitial(context: Context, scene: String): ATInterstitial =
        ads.remove(placementOf(scene)) as? ATInterstitial ?: ATInterstitial(context, placementOf(scene))

    @JvmStatic
    fun rewardVideo(context: Context, scene: String): ATRewardVideoAd =
        ads.remove(placementOf(scene)) as? ATRewardVideoAd ?: ATRewardVideoAd(context, placementOf(scene))
}
