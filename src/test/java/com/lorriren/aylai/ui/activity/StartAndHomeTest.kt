package com.lorriren.aylai.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.DialogWelfareBinding
import com.lorriren.aylai.databinding.FragmentHomeBinding
import com.lorriren.aylai.ui.dialog.WelfareDialog
import com.lorriren.aylai.ui.fragment.HomeFragment
import com.lorriren.aylai.ui.fragment.RelevantPolicyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.SpHelper
import java.time.Duration

/** On a phone-sized screen, where the home page's info tabs get room to show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class StartAndHomeTest {
    private val app get() = MyApplication.getInstance()

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /** Runs the main loop (and waits for background work) until [done], for at most 5 s. */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun startedIntents() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    private fun openMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle { home(it)?.view != null } }

    @Test
    fun startGoesThroughTheSplashToTheMainScreenOnce() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Past the splash timer's own 8.1 s, which must not open the main screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val main = startedIntents().filter { it.component?.className == MainActivity::class.java.name }
        assertEquals(1, main.size)

        // With no splash ad (one loads only once the screen is shown) the timer opens the main screen.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(1, startedIntents().count { it.component?.className == MainActivity::class.java.name })

        val page = home(openMain(main.single()))!!.requireView()
        settle { "3次" in texts(page) }
        assertTrue(page.isShown)
        assertTrue("3次" in texts(page))
    }

    @Test
    fun welfareAddsThreeSearchesOnlyTheFirstTime() {
        val dialog = openMain().supportFragmentManager.findFragmentByTag(WelfareDialog.TAG) as WelfareDialog
        DataBindingUtil.getBinding<DialogWelfareBinding>(dialog.requireView())!!.textView6.performClick()
        settle { app.getAppViewModel().leftSearchTime.value == 6 }
        assertEquals(6, SpHelper.getInt(app, 0, "searchCount"))
        assertEquals(6, app.getAppViewModel().leftSearchTime.value)
        assertNull(dialog.dialog)

        assertNull(openMain().supportFragmentManager.findFragmentByTag(WelfareDialog.TAG))
        assertEquals(6, SpHelper.getInt(app, 0, "searchCount"))
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    fun anInfoTabOpensItsCourse() {
        val main = openMain()
        val homeBinding = DataBindingUtil.getBinding<FragmentHomeBinding>(home(main)!!.requireView())!!
        homeBinding.vpFragment.currentItem = 2
        // The chosen tab's title is drawn at 18dp, the others at 14dp.
        val tabTextSize = { tab: Int -> (homeBinding.tabPage.getTabAt(tab)!!.view.getChildAt(1) as TextView).textSize }
        assertEquals(main.resources.getDimension(R.dimen._18sdp), tabTextSize(2))
        assertEquals(main.resources.getDimension(R.dimen._14sdp), tabTextSize(0))
        val entry = { (main.supportFragmentManager.fragments.filterIsInstance<RelevantPolicyFragment>().firstOrNull()?.view as ViewGroup?)?.getChildAt(1) }
        settle { entry()?.hasOnClickListeners() == true }
        startedIntents()
        entry()!!.performClick()
        val intent = startedIntents().single()
        assertEquals(CourseActivity::class.java.name, intent.component?.className)
        assertEquals(7, intent.getIntExtra(CourseActivity.COURSE_TYPE, -1))

        val course = Robolectric.buildActivity(CourseActivity::class.java, Intent(intent)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(course.window.decorView)
        assertTrue(course.getString(R.string.course_7) in shown)
        assertTrue(course.resources.getStringArray(R.array.course_contents)[7] in shown)
    }
}
