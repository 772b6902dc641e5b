/*
 * Robolectric tests of FreeFragment in FragmentHostActivity. The first sets the static showBack
 * flag and starts the fragment from TaskActivity through FreeFragmentLauncher; the back button
 * then finishes the host. The second checks the task rows as TaskActivityTest does: the button
 * reads "次数+1" until its one grant, then "已完成". The video row counts "看视频得次数(n/3)".
 */
package com.lorriren.aylai.ui.free

import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.TaskActivity
import com.welsalia.base.util.FragmentHostActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FreeFragmentTest {
    private val app get() = MyApplication.getInstance()
    private val left get() = app.getAppViewModel().leftSearchTime.value

    @After
    fun tearDown() {
        // showBack is shared static state, so it is reset to keep later tests from showing the
        // back button.
        FreeFragment.showBack = false
        org.koin.core.context.stopKoin()
    }

    @Test
    fun opensFromAnotherScreenWithABackButton() {
        val from = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        FreeFragment.showBack = true
        FreeFragment.FreeFragmentLauncher.start(from)
        // The host is built from the intent the launcher started, as captured by the shadow.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // single() fails unless the host holds exactly one fragment.
        val fragment = host.supportFragmentManager.fragments.single() as FreeFragment
        assertTrue(fragment.binding.imgBack.isShown)
        fragment.binding.imgBack.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun eachTaskGrantsOnceAndTheVideoThreeTimesADay() {
        AppLoginHelper.setUser(app, User("user", null))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, android.content.Intent(app, FragmentHostActivity::class.java)
            .putExtra("fragmentClass", FreeFragment::class.java.name)).setup().get()
        val root = host.window.decorView
        // Waits for the starting count of 3 and for the video counter to load.
        waitFor { left == 3 && texts(root).any { it.text.toString() == "看视频得次数(0/3)" } }

        // Login then sign-in each add one: 3 → 4 → 5.
        for ((label, searches) in listOf("首次登录" to 4, "每日签到" to 5)) {
            val row = row(root, label)
            assertEquals("次数+1", button(row))
            row.performClick()
            waitFor { left == searches }
            assertEquals("获得1次搜题次数", ShadowToast.getTextOfLatestToast())
            assertEquals("已完成", button(row))
            assertFalse(row.isClickable)
            // The completed row must ignore a second click, so the count keeps its value.
            row.performClick()
            settle()
            assertEquals(searches, left)
        }

        val video = row(root, "每看一次视频送1次，每天3次")
        // Three videos take the count from 5 to 6, 7 and 8.
        for (n in 1..3) {
            video.performClick()
            // The count and the row update from separate IO reads, so both are awaited.
            waitFor { left == 5 + n && texts(video).first().text.toString() == "看视频得次数($n/3)" }
        }
        assertEquals("已完成", button(video))
        video.performClick()
        settle()
        assertEquals(8, left)
    }
}
