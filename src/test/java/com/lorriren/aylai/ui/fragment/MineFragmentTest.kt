/*
 * Robolectric tests of the Mine screen hosted in FragmentHostActivity. The first follows the login
 * route: the header, then WeChatLoginActivity, then LoginActivity, then a success answer fed to
 * WeChatManager. It then checks that the user shows and that signing out from account settings
 * brings back "请登录". The second closes the screen right after a cancelled login prompt and
 * collects uncaught exceptions. The top-level viewWithText and idleMain helpers are also used by
 * other tests, such as VipDialogTest.
 */
package com.lorriren.aylai.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorriren.aylai.databinding.FragmentMineBinding
import com.lorriren.aylai.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.wechatloginpay.WeChatManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Finds the view showing [text] under [root]. */
fun viewWithText(root: View, text: String): View? = when {
    // Depth first: the root itself if it is a TextView with exactly this text, otherwise the first
    // match in child order.
    root is TextView && root.text.toString() == text -> root
    // firstNotNullOfOrNull stops at the first child subtree with a match; the result is null when
    // none has one.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}

/**
 * Runs only tasks already due on the paused main looper; delayed posts need idleFor, as in the
 * second test.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    // Returns the controller rather than the activity, so tests can drive pause, resume and
    // destroy.
    private fun host(fragment: Class<*>) = Robolectric.buildActivity(
        FragmentHostActivity::class.java, Intent().putExtra(ActivityRouter.FRAGMENT_CLASS, fragment.name)
    ).setup()

    @Test
    fun mineShowsTheUserAfterAWeChatLoginAnswerAndLogsOut() {
        val mine = host(MineFragment::class.java)
        idleMain()
        val root = mine.get().window.decorView
        val binding = (mine.get().supportFragmentManager.fragments[0] as MineFragment).e() as FragmentMineBinding
        assertEquals("请登录", (viewWithText(root, "请登录") as TextView).text)

        // The header opens the login entry, which opens the app's login page.
        binding.linearLayout2.performClick()
        val entry = shadowOf(mine.get()).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, entry.component?.className)
        // The entry activity is built from the captured intent and starts LoginActivity in turn.
        val trampoline = Robolectric.buildActivity(WeChatLoginActivity::class.java, entry).setup().get()
        val page = shadowOf(trampoline).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, page.component?.className)

        // Without the WeChat app the request can't go out; then WeChat's answer signs the user in.
        val login = Robolectric.buildActivity(LoginActivity::class.java, page).setup().get()
        val button = viewWithText(login.window.decorView, "微信一键登录")!!
        button.performClick()
        // Without the agreement box ticked, the first click only shows this toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        ((login.mViewBinding.tvUser.parent as ViewGroup).getChildAt(0) as CheckBox).performClick()
        button.performClick()
        // With the box ticked, the request still can't go out here, so this toast shows.
        assertEquals("微信登录未完成", ShadowToast.getTextOfLatestToast())
        // Delivers a success answer with a code directly; the nickname checked below ends in the
        // code's last four characters.
        WeChatManager.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1234" })

        // Pause, resume and idle let the screen refresh to the stored user before the checks; the
        // `!!` lines throw if a text is missing.
        mine.pause().resume()
        idleMain()
        assertEquals("微信用户1234", AppLoginHelper.getUser(mine.get())?.nickName)
        viewWithText(root, "微信用户1234")!!
        viewWithText(root, "开通VIP会员,即可畅享会员特权")!!

        // Account settings sign the user out.
        val settings = host(AccountSettingFragment::class.java)
        viewWithText(settings.get().window.decorView, "退出登录")!!.performClick()
        assertNull(AppLoginHelper.getUser(mine.get()))
        // The user was cleared from AppLoginHelper, and after another resume the header shows the
        // login prompt again.
        mine.pause().resume()
        idleMain()
        viewWithText(root, "请登录")!!
    }

    @Test
    fun closingTheScreenRightAfterTheLoginCheckIsCancelledDoesNotCrash() {
        // Logged out, buying VIP asks for a login first; the screen closes right after 取消.
        val mine = host(MineFragment::class.java)
        idleMain()
        ((mine.get().supportFragmentManager.fragments[0] as MineFragment).e() as FragmentMineBinding).linearLayout.performClick()
        idleMain()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleMain()
        // Destroys the screen at once, so work posted after the cancel runs against a closed
        // screen.
        mine.pause().stop().destroy()
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Collects exceptions from main-looper tasks instead of letting them end the test.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        // Advances the looper clock by 300 ms so delayed posts run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The old handler is restored before the assertion, so a failure doesn't leave the
        // collector installed.
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
