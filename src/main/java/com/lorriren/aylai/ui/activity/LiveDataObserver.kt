package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer

class LiveDataObserver(
    private val index: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {
    // Shared by several owners; index 0 is MainActivity, the rest WrongQuestionDetailFragment
    override fun onChanged(value: Any?) {
        // Both branches pass the value through unchanged, so index never changes the behaviour.
        when (index) {
            0 -> handler(value)
            else -> handler(value)
        }
    }
}
