package com.lorriren.aylai.ui.activity

/**
 * Calls the reward action only when the video was earned (true); false does nothing.
 */
class RunOnRewardAction(
    private val onRewarded: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // Only an earned video passes true; any other report grants nothing.
        if (rewarded) {
            onRewarded()
        }
    }
}
