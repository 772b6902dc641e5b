package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.AppLoginHelper
import com.welsalia.wechatloginpay.WeChatManager

/**
 * Stand-in for the maker's WeChat login module (not served): the login entry. It opens the app's
 * own login page (the activity of the app that extends AhzyLoginActivity), passing its result on.
 */
class WeChatLoginActivity : Activity() {

    object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WeChatLoginActivity::class.java))
        }

        @JvmStatic
        fun start(fragment: Fragment) = start(fragment.requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
            ?.map { Class.forName(it.name) }
            ?.firstOrNull { AhzyLoginActivity::class.java.isAssignableFrom(it) }
        if (page != null) {
            startActivity(Intent(this, page).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        }
        finish()
    }
}

/**
 * Signs in with WeChat: [ok] runs once a user is signed in (at once when one already is),
 * [finish] when signing in did not happen (WeChat absent, cancelled or refused).
 */
fun wechatLogin(activity: Activity, ok: () -> Unit, finish: () -> Unit) {
    if (AppLoginHelper.isLoggedIn(activity)) return ok()
    WeChatManager.login(activity) { signedIn -> if (signedIn) ok() else finish() }
}
