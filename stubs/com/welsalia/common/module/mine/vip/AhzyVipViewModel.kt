package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.MakerServer
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.WeChatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pay.AliPayPlugin

/**
 * Stand-in for the maker's common library (not served): a VIP page's state. Lists the plans of
 * [kind] from the goods server stand-in, first one selected, and pays the selected plan through
 * the chosen channel; VIP then comes only from the user the account server returns.
 */
open class AhzyVipViewModel(app: Application, kind: String) : AhzyViewModel(app) {

    val goods = MutableLiveData(MakerServer.goods(kind).map { GoodInfoWrap(it) }.onEachIndexed { i, it -> it.select.set(i == 0) })
    val oPayChannel = MutableLiveData(PayChannel.ALIPAY)

    fun select(wrap: GoodInfoWrap) = goods.value?.forEach { it.select.set(it === wrap) }

    /** Pays the selected plan; [done] gets whether the user is VIP now and a message to show. */
    fun pay(activity: Activity, done: (Boolean, String) -> Unit) {
        val good = goods.value?.firstOrNull { it.select.get() }?.goodInfo ?: return done(false, "请选择套餐")
        val channel = oPayChannel.value ?: PayChannel.ALIPAY
        val order = MakerServer.createOrder(good, channel)
        if (channel == PayChannel.WEPAY) {
            WeChatManager.pay(activity, order) { paid, message -> done(checkVip(), if (paid) "" else message) }
            return
        }
        viewModelScope.launch {
            val answer = withContext(Dispatchers.IO) { AliPayPlugin().pay(activity, order.info) }
            val detail = (answer?.second as? Pair<*, *>)?.second
            done(checkVip(), if (answer?.first == true) "" else "支付未完成：$detail")
        }
    }

    /** Asks the account server for the user's VIP state and stores it. */
    fun checkVip(): Boolean {
        val user = AppLoginHelper.getUser(context) ?: return false
        AppLoginHelper.setUser(context, MakerServer.userInfo(user))
        return AppLoginHelper.isVip(context)
    }

    companion object {
        /** Shows the plan's price without trailing zeros, e.g. 9.9 or 68. */
        @JvmStatic
        fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?) {
            view.text = goodInfo?.price?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()
        }
    }
}
