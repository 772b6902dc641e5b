/*
 * Adapts a Kotlin lambda to a LiveData Observer and passes on each changed value, which may be
 * null.
 */
package com.lorriren.aylai.ui.fragment

import androidx.lifecycle.Observer

class WrongQuestionObserver<T>(val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
        callback(value)
    }
}
