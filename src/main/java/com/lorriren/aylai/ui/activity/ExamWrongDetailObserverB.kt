/*
 * Hands each value this lifecycle Observer receives directly to its callback; the three kind
 * branches (0, 1 and any other) all do the same call.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer

class ExamWrongDetailObserverB(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }
            1 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
