package com.lorriren.aylai.ui.activity

class AdCloseCallback(
    private val activity: MainActivity,
    private val onRewarded: () -> Unit
) : (Boolean) -> Unit {
    /**
     * A video that was not earned falls back to the home interstitial; an earned one runs the
     * reward.
     */
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            onRewarded()
        } else {
            activity.homeInterstitialAd.value.show(EmptyCallback)
        }
    }

}
