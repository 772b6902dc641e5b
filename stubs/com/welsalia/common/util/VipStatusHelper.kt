package com.welsalia.common.util

import android.content.Context
import com.welsalia.common.AppLoginHelper
import java.util.Properties

/**
 * Stand-in for the maker's remote switch library (not served): reads the ad and operation
 * switches from assets/switches.properties, which ships with the app; a missing switch is off.
 */
object VipStatusHelper {
    private lateinit var context: Context
    private val switches = Properties()

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        switches.clear()
        context.assets.open("switches.properties").use { switches.load(it) }
    }

    internal fun setting(key: String): String? = switches.getProperty(key)

    private fun on(key: String) = setting(key) == "true"

    /** The global ad switch, off for VIP users. */
    @JvmStatic
    fun isAdEnabled() = on("ad") && !isVip()

    @JvmStatic
    fun isAdEnabled(name: String) = isAdEnabled() && on(name)

    @JvmStatic
    fun isAdSwitchOn(name: String) = on(name)

    @JvmStatic
    fun isOperationEnabled(name: String) = on(name)

    @JvmStatic
    fun isVip() = AppLoginHelper.isVip(context)

    @JvmStatic
    fun isLogin() = AppLoginHelper.isLoggedIn(context)
}
