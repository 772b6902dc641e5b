/*
 * A shared zero-argument function object whose invocation does nothing.
 */
package com.lorriren.aylai.ui.activity

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
