/*
 * Routes values delivered to this lifecycle Observer according to kind. For kinds 0 and 1 the
 * receiver is cast to a one-argument function and called with the value. For any other kind the
 * receiver is treated as a list fragment, and the value is submitted to that fragment's adapter.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class ListFragmentObserver(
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
                val fragment = receiver as BaseListFragment<*, *>
                // The adapter gets a mutable copy of the list. A value that is not a List throws
                // ClassCastException here.
                val list = (value as List<*>).toMutableList()
                fragment.getListAdapter().submitList(list)
            }
        }
    }
}
