/*
 * A shared callback that takes no arguments and does nothing, for places that require an action.
 */
package com.lorriren.aylai.ui.fragment

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
