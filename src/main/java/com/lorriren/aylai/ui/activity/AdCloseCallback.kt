package com.lorriren.aylai.ui.activity

class AdCloseCallback(
    private val activity: MainActivity,
    private val finish: () -> Unit
) : (Boolean) -> Unit {
    /**
     * A false result falls back to the home interstitial; true runs finish.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            finish()
        } else {
            activity.homeInterstitialAd.value.show(EmptyCallback)
        }
    }

}
