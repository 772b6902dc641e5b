/*
 * Hands its launching intent to WeChatManager's api, with the manager as handler, then finishes. A
 * null api means it just finishes.
 */
package com.lorriren.aylai.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatManager

class WXEntryActivity:Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatManager.api?.handleIntent(intent, WeChatManager)
        finish()
    }

}
