package com.lorriren.aylai.ui.activity

/**
 * Shared function object with no arguments; calling it has no effect.
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
