package com.alipay.sdk.app

import android.app.Activity

/**
 * Stand-in for the Alipay SDK (not served): the Alipay app is absent, so every payment ends
 * unpaid with "6001" (cancelled). Only a test's own call may set another [answer].
 */
class PayTask(private val activity: Activity) {

    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> = answer

    companion object {
        @JvmStatic
        var answer: Map<String, String> = mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")
    }
}
