/*
 * Robolectric tests of TaskActivity's task rows, where each grant raises the shared leftSearchTime
 * count held by the app view model. open() waits until the screen's TaskViewModel reports a valid
 * ad and the count is 3; every later assertion builds on that start. With a user set, the
 * first-login and daily sign-in rows each grant once, and the video row grants three times. With
 * no user, the first-login row opens WeChatLoginActivity, both here and in FreeFragment, and
 * grants nothing.
 */
package com.lorriren.aylai.ui.activity

import android.content.Intent
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.free.FreeFragment
import com.lorriren.aylai.ui.free.row
import com.lorriren.aylai.ui.free.settle
import com.lorriren.aylai.ui.free.texts
import com.lorriren.aylai.ui.free.waitFor
import com.lorriren.aylai.viewmodel.TaskViewModel
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaskActivityTest {
    private val app get() = MyApplication.getInstance()
    /**
     * Read live on each access, so waitFor sees updates once they reach the main looper.
     */
    private val left get() = app.getAppViewModel().leftSearchTime.value

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    private fun open(): TaskActivity {
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        // The count of 3 is the base for the first test's arithmetic: 3 + 1 for login + 1 for
        // sign-in + 3 for videos = 8.
        waitFor { (activity.getViewModel() as TaskViewModel).adIsValid.value == true && left == 3 }
        return activity
    }

    @Test
    fun eachTaskGrantsOnceAndTheVideoThreeTimesADay() {
        AppLoginHelper.setUser(app, User("user", null))
        val root = open().window.decorView
        val login = row(root, "首次登录")
        login.performClick()
        waitFor { left == 4 }
        assertEquals("获得1次搜题次数", ShadowToast.getTextOfLatestToast())
        // After its grant the row is no longer clickable, so the second click below must leave the
        // count at 4.
        assertFalse(login.isClickable)
        login.performClick()
        settle()
        assertEquals(4, left)

        val sign = row(root, "每日签到")
        sign.performClick()
        waitFor { left == 5 }
        assertFalse(sign.isClickable)
        sign.performClick()
        settle()
        assertEquals(5, left)

        val video = row(root, "每看一次视频送1次，每天3次")
        // The row's first text view shows videos watched out of 3, so after n clicks it reads n/3
        // and the count is 5 + n.
        assertEquals("限时活动(0/3)", texts(video).first().text.toString())
        for (n in 1..3) {
            video.performClick()
            // The count and the row update from separate IO reads, so both are awaited.
            waitFor { left == 5 + n && texts(video).first().text.toString() == "限时活动($n/3)" }
        }
        assertFalse(video.isClickable)
        // A fourth video click grants nothing, so the count stays at 8.
        video.performClick()
        settle()
        assertEquals(8, left)
    }

    @Test
    fun theLoginTaskNeedsALogin() {
        val task = open()
        row(task.window.decorView, "首次登录").performClick()
        // No user is set in this test, so the click starts the login entry instead of granting.
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(task).nextStartedActivity.component!!.className)

        val free = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(app, FragmentHostActivity::class.java)
            .putExtra("fragmentClass", FreeFragment::class.java.name)).setup().get()
        val login = row(free.window.decorView, "首次登录")
        // This row becomes clickable only after a later main-looper turn, so the test waits for it
        // before clicking.
        waitFor { login.isClickable }
        login.performClick()
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)
        settle()
        // Neither login click granted anything, so the count is still the starting 3.
        assertEquals(3, left)
    }
}
