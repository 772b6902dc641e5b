package com.lorriren.aylai.util

import com.chad.library.adapter.base.BaseQuickAdapter

/** Shows [list] in the adapter in place of what it held. */
fun <T> BaseQuickAdapter<T, *>.launchUpdate(list: List<T>) = setList(list)

/**
 * Infix form of launchUpdate, written as "adapter set items".
 */
infix fun <T> BaseQuickAdapter<T, *>.set(list: List<T>) = setList(list)
