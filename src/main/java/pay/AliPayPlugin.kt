/*
 * Runs an Alipay v2 payment for an order string. Success maps to (true, null). Any other outcome
 * logs a warning and maps to false with the status code and memo.
 */
package pay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import logging.Logger
import payment.PayProvider
import payresult.PayResult

class AliPayPlugin : PayProvider {

    override fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Any?>? {
        val payResult = PayResult(PayTask(activity).payV2(orderInfo, true))
        val resultInfo = payResult.memo
        val resultStatus: String = payResult.resultStatus
        // 判断resultStatus 为9000则代表支付成功
        return if (TextUtils.equals(resultStatus, "9000")) {
            Pair(true, null)
        } else {
            Logger.forest.warn("aliPay error: $payResult, orderInfo: $orderInfo")
            // For example, status "6001" yields (false, (6001, memo)), while a non-numeric status
            // such as "abc" falls back to (false, (10000, memo)).
            Pair(false, Pair(resultStatus.toIntOrNull() ?: 10000, resultInfo))
        }
    }

}
