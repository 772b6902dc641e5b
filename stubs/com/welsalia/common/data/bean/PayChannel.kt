package com.welsalia.common.data.bean

/** Stand-in for the maker's common library (not served): the ways an order can be paid. */
enum class PayChannel { ALIPAY, WEPAY }
