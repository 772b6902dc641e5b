/*
 * Robolectric test of VipDialog's purchase flow with a user set. It selects the second of the
 * three number plans, then pays through the default channel and then through WeChat. Each attempt
 * ends in an unpaid toast, VIP stays off and the dialog stays open. It then switches to the time
 * tab and checks that crossed-out prices keep anti-aliasing.
 */
package com.lorriren.aylai.ui.dialog

import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.lorriren.aylai.databinding.FragmentVipNumberBinding
import com.lorriren.aylai.ui.fragment.VipNumberFragment
import com.lorriren.aylai.ui.fragment.VipTimeFragment
import com.lorriren.aylai.ui.fragment.viewWithText
import com.lorriren.aylai.ui.fragment.idleMain
import com.lorriren.aylai.ui.free.texts
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipDialogTest {

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * Resets the toast record so an earlier toast can't match, then polls up to 100 times: idle,
     * check, sleep 20 ms, about 2 s in all. It returns null if no toast appears, so the assertion
     * shows null.
     */
    private fun toastAfter(click: () -> Unit): String? {
        ShadowToast.reset()
        click()
        repeat(100) {
            idleMain()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aPurchaseThroughEitherChannelEndsUnpaidAndVipStaysOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLoginHelper.setUser(activity, User("微信用户", null))
        val dialog = VipDialog()
        dialog.show(activity)
        idleMain()
        // The first page's fragment, found by the tag "f0"; the time tab's fragment is "f1".
        val page = dialog.childFragmentManager.findFragmentByTag("f0") as VipNumberFragment
        val root = page.requireView()
        val plans = (page.e() as FragmentVipNumberBinding).rvVip
        assertEquals(3, plans.adapter?.itemCount)
        plans.getChildAt(1).performClick()
        // The click on the second row marks goods[1] as selected in the page's view model.
        assertTrue(page.viewModelLazy.value.goods.value!![1].select.get())

        assertEquals("支付未完成：用户取消", toastAfter { viewWithText(root, "立即开通")!!.performClick() })
        assertFalse(AppLoginHelper.isVip(activity))

        (viewWithText(root, "微信支付")!!.parent as android.view.View).performClick()
        assertEquals("微信不可用，支付未完成", toastAfter { viewWithText(root, "立即开通")!!.performClick() })
        assertFalse(AppLoginHelper.isVip(activity))
        // A failed payment leaves the dialog showing.
        assertTrue(dialog.isAdded)

        // The time plans' crossed-out price keeps the text's own anti-aliasing.
        dialog.switchTab(1)
        idleMain()
        val timePlans = (dialog.childFragmentManager.findFragmentByTag("f1") as VipTimeFragment).requireView()
        // Tests the strike-through bit of each text view's paint flags; the assertion below
        // requires that at least one such view exists.
        val struck = texts(timePlans).filter { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertTrue(struck.isNotEmpty())
        assertTrue(struck.all { it.paintFlags and Paint.ANTI_ALIAS_FLAG != 0 })
    }

}
