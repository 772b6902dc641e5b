/*
 * Tests how AliPayPlugin.pay maps a PayTask result map into a pair of paid flag and failure
 * detail. Status "9000" is paid with null detail. Any other status gives its code and memo; the
 * default answer is 6001 with "用户取消", and a non-numeric status gives 10000.
 */
package pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AliPayPluginTest {
    /**
     * PayTask.answer is shared companion state, so its value is kept here and restored after each
     * test.
     */
    private val unpaid = PayTask.answer

    @After
    fun tearDown() {
        PayTask.answer = unpaid
        org.koin.core.context.stopKoin()
    }

    private fun pay() = AliPayPlugin().pay(Robolectric.buildActivity(Activity::class.java).get(), "order")

    @Test
    fun onlyStatus9000IsPaidOthersCarryTheirCodeAndMemo() {
        assertEquals(Pair(false, Pair(6001, "用户取消")), pay())
        PayTask.answer = mapOf("resultStatus" to "9000")
        assertEquals(Pair(true, null), pay())
        PayTask.answer = mapOf("resultStatus" to "unknown", "memo" to "系统繁忙")
        // "unknown" is not a number, so the code is 10000, while the memo still carries through.
        assertEquals(Pair(false, Pair(10000, "系统繁忙")), pay())
    }
}
