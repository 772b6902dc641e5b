package com.welsalia.common.topon

/** The reward-video call under its short name: the same as [TopOnAdHelper.showAd]. */
object h_2 {
    @JvmStatic
    fun a(helper: TopOnAdHelper, onResult: (Boolean) -> Unit) = TopOnAdHelper.showAd(helper, onResult)
}
