package com.umeng.analytics

import android.content.Context
import android.util.Log

/** Stand-in for the Umeng analytics SDK (not served): events are only written to the log. */
object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        Log.d("MobclickAgent", eventId)
    }
}
