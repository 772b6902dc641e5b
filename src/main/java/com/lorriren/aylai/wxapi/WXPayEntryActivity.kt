/*
 * Does the same as WXEntryActivity: it passes its launching intent to WeChatManager's api, with
 * the manager as handler, and finishes straight away.
 */
package com.lorriren.aylai.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatManager

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatManager.api?.handleIntent(intent, WeChatManager)
        finish()
    }

}
