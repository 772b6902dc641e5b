/*
 * Relays every value delivered to this lifecycle Observer to the callback unchanged; the kind 0
 * branch and the fallback branch are the same.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer

class ExerciseDetailObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
