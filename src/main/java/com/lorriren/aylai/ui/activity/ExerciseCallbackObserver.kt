/*
 * Forwards each value this lifecycle Observer receives, unchanged, to its callback.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer

class ExerciseCallbackObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
