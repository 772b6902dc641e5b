package com.welsalia.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.User

/**
 * Stand-in for the maker's account library (not served): keeps the signed-in user in the app's
 * preferences. VIP comes only from the user the account server stand-in returns, which is never
 * paid unless a purchase stand-in says so.
 */
object AppLoginHelper {
    private const val PREFS = "account"
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(User::class.java)

    @JvmStatic
    fun getUser(context: Context): User? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("user", null)
        return json?.let { adapter.fromJson(it) }
    }

    /** Stores the signed-in user, or signs out with null. */
    @JvmStatic
    fun setUser(context: Context, user: User?) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("user", user?.let { adapter.toJson(it) }).apply()
    }

    @JvmStatic
    fun isLoggedIn(context: Context) = getUser(context) != null

    @JvmStatic
    fun isLogin(context: Context) = isLoggedIn(context)

    @JvmStatic
    fun isVip(context: Context) = getUser(context)?.mStatus == true

    /** Ads are hidden for VIP users. */
    @JvmStatic
    fun shouldHideAd(context: Context) = isVip(context)

    /** The distribution channel, read from the settings that ship with the app. */
    @JvmStatic
    fun getChannel(context: Context): String = com.welsalia.common.util.VipStatusHelper.setting("channel") ?: ""
}
