package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * Stand-in for the maker's common library (not served): a VIP plan as the goods server lists it.
 * [bottomCopy] is the struck-through line under the price, [angleCopy] the corner badge.
 */
data class GoodInfo(
    val id: String,
    val name: String,
    val price: Double,
    val bottomCopy: String? = null,
    val angleCopy: String? = null
)

/** Stand-in for the maker's common library (not served): a plan in a list, with its selection. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
