package com.welsalia.common

import android.content.Context

/** Whether a user is logged in. */
object l_2 {
    @JvmStatic
    fun E(context: Context) = AppLoginHelper.isLoggedIn(context)
}
