/*
 * A shared callback that takes no arguments and does nothing, passed where an ad call requires an
 * action.
 */
package com.lorriren.aylai.ui.free

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
