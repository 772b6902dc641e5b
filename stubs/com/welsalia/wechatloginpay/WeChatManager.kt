package com.welsalia.wechatloginpay

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.MakerServer
import com.welsalia.common.util.VipStatusHelper

/**
 * Stand-in for the maker's WeChat login/pay module (not served), over the served WeChat SDK:
 * sends sign-in and pay requests to the WeChat app and handles its answers, which WXEntryActivity
 * and WXPayEntryActivity pass in. A sign-in code becomes a user from the account server stand-in.
 */
object WeChatManager : IWXAPIEventHandler {

    var api: IWXAPI? = null
    private var appContext: Context? = null
    private var onLogin: ((Boolean) -> Unit)? = null
    private var onPay: ((Boolean, String) -> Unit)? = null

    private fun api(context: Context): IWXAPI {
        appContext = context.applicationContext
        return api ?: WXAPIFactory.createWXAPI(appContext, appId(), true).also {
            it.registerApp(appId())
            api = it
        }
    }

    private fun appId() = VipStatusHelper.setting("wechat_app_id") ?: ""

    /** Asks WeChat to sign in; [callback] gets false at once when WeChat can't be reached. */
    fun login(context: Context, callback: (Boolean) -> Unit) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        onLogin = callback
        if (!api(context).sendReq(req)) answerLogin(false)
    }

    /** Asks WeChat to pay [order]; [callback] gets (paid, message). */
    fun pay(context: Context, order: MakerServer.Order, callback: (Boolean, String) -> Unit) {
        val req = PayReq().apply {
            appId = appId()
            partnerId = "stand-in"
            prepayId = order.id
            packageValue = "Sign=WXPay"
            nonceStr = order.id
            timeStamp = (System.currentTimeMillis() / 1000).toString()
            sign = "stand-in"
        }
        onPay = callback
        if (!api(context).sendReq(req)) answerPay(false, "微信不可用，支付未完成")
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> {
                val context = appContext
                val signedIn = resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty() && context != null
                if (signedIn) AppLoginHelper.setUser(context!!, MakerServer.login(resp.code))
                answerLogin(signedIn)
            }
            is PayResp -> answerPay(
                resp.errCode == BaseResp.ErrCode.ERR_OK,
                if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "支付已取消" else "支付未完成"
            )
        }
    }

    private fun answerLogin(signedIn: Boolean) {
        val callback = onLogin
        onLogin = null
        callback?.invoke(signedIn)
    }

    private fun answerPay(paid: Boolean, message: String) {
        val callback = onPay
        onPay = null
        callback?.invoke(paid, message)
    }
}
