/*
 * Routes values delivered to this lifecycle Observer according to kind. For kinds 0 and 1 the
 * receiver is cast to a one-argument function and invoked with the value. For any other kind the
 * receiver is treated as a list activity, and the value is submitted to its adapter.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListActivity

class SwitchedObserver(
    private val receiver: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as (Any?) -> Unit
                action(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as (Any?) -> Unit
                action(value)
            }
            else -> {
                val actRec = receiver as BaseListActivity<*, *>
                // The adapter receives a mutable copy. A value that is not a List throws
                // ClassCastException here.
                val list = (value as List<*>).toMutableList()
                actRec.getListAdapter().submitList(list)
            }
        }
    }
}
