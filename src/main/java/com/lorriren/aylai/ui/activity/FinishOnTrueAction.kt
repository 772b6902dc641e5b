package com.lorriren.aylai.ui.activity

/**
 * Calls finish only for true; false does nothing.
 */
class FinishOnTrueAction(
    private val finish: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            finish()
        }
    }
}
