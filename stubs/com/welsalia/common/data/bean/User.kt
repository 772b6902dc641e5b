package com.welsalia.common.data.bean

/**
 * Stand-in for the maker's account library (not served): the signed-in user as the account
 * server stand-in hands it out. mStatus is true only for a paid VIP.
 */
data class User(
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean = false,
    val expireTime: String? = null
)
