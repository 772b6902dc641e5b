/*
 * Singleton no-argument action whose invoke does nothing, usable as an empty callback.
 */
package com.lorriren.aylai.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
