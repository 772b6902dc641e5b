package com.lorriren.aylai.ui.activity

import kotlin.jvm.internal.Ref

class ShowPendingInterstitial(
    private val showInterstitialAd: Ref.BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Shows only while the shared flag is still true, so it never repeats after
        // ShowWelfareVideoAction.
        if (showInterstitialAd.element) {
            activity.homeInterstitialAd.value.show(EmptyCallback)
        }
    }

}
