package com.lorriren.aylai.ui.free

/**
 * Runs the reward action only when the video was earned (true); false is ignored.
 */
class RunOnReward(private val onRewarded: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(rewarded: Boolean) {
        // onRewarded runs at most once per call.
        if (rewarded) {
            onRewarded()
        }
    }
}
