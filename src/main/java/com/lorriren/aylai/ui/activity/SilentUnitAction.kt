package com.lorriren.aylai.ui.activity

/**
 * A single shared zero-argument function object whose invoke does nothing.
 */
object SilentUnitAction : () -> Unit {
    override fun invoke() {
    }
}
