package com.lorriren.aylai.ui.free

/**
 * Runs the finish action only on true; false is ignored.
 */
class FinishOnTrue(private val finish: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        if (loaded) {
            finish()
        }
    }
}
