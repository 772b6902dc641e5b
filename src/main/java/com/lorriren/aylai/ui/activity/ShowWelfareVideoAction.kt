/*
 * Clears the shared interstitial flag, then shows the tab reward video. An earned video runs
 * WelfareRewardAction; otherwise the home interstitial shows.
 */
package com.lorriren.aylai.ui.activity

import kotlin.jvm.internal.Ref

class ShowWelfareVideoAction(
    private val showInterstitialAd: Ref.BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        showInterstitialAd.element = false
        activity.tabAdHelper.value.show(AdCloseCallback(activity, WelfareRewardAction(activity)))
    }

}
