package com.welsalia.common.data

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import java.util.UUID

/**
 * Stand-in for the maker's account, goods, order, feedback and update server (not reachable):
 * answers in-process. A WeChat code signs in a plain user; orders are created unpaid and no
 * payment ever marks them paid, so the users it returns are never VIP.
 */
object MakerServer {

    class Order(val id: String, val good: GoodInfo, val channel: PayChannel) {
        /** The signed order string a payment SDK is handed. */
        val info get() = "out_trade_no=$id&subject=${good.name}&total_amount=${good.price}"
    }

    val feedbacks = mutableListOf<Pair<String, String>>()

    fun login(code: String) = User("微信用户" + code.takeLast(4), null)

    /** The user as the server knows it now: no order is ever paid, so never VIP. */
    fun userInfo(user: User) = user.copy(mStatus = false, expireTime = null)

    /** Plans by search count ("number") or by time ("time"). */
    fun goods(kind: String) = if (kind == "number") listOf(
        GoodInfo("n100", "100次", 9.9, "原价¥19.9"),
        GoodInfo("n500", "500次", 29.9, "原价¥59.9"),
        GoodInfo("n2000", "2000次", 59.9, "原价¥119.9")
    ) else listOf(
        GoodInfo("t1", "月卡", 19.9, "原价¥39.9"),
        GoodInfo("t12", "年卡", 68.0, "原价¥168", "推荐"),
        GoodInfo("tl", "永久", 128.0, "原价¥298", "")
    )

    /** A new unpaid order. */
    fun createOrder(good: GoodInfo, channel: PayChannel) = Order(UUID.randomUUID().toString().replace("-", ""), good, channel)

    fun feedback(content: String, contact: String) {
        synchronized(feedbacks) { feedbacks += content to contact }
    }

    /** The newer version to update to, or null when [current] is the latest. */
    fun newVersion(current: String): String? = null

    fun storeValue(type: StoreType) = when (type) {
        StoreType.NJCLX -> "service@example.com"
    }
}
