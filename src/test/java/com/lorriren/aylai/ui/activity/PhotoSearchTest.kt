package com.lorriren.aylai.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.dialog.CommonTipDialog
import com.lorriren.aylai.ui.free.FreeFragment
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.FragmentHostActivity
import ocr.OcrStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoSearchTest {

    private val app get() = MyApplication.getInstance().appViewModel

    @Before
    fun setUp() {
        System.setProperty("ocr.url", OcrStandIn.start())
        System.setProperty("ocr.words", "(单选题)12.驾驶机动车在高速公路上行驶，|最高车速不得超过每小时多少公里？")
    }

    @After
    fun tearDown() {
        System.clearProperty("ocr.url")
        System.clearProperty("ocr.words")
    }

    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Shoots the camera stand-in's picture and goes on to the crop screen. */
    private fun shootAndCrop(): CropPhotoActivity {
        val photo = Robolectric.buildActivity(PhotoSearchActivity::class.java).setup().get()
        waitFor { (photo.ready && app.accessToken.isNotEmpty() && app.leftSearchTime.value != null).takeIf { it } }
        photo.findViewById<View>(R.id.v_take)!!.performClick()
        val crop = waitFor { shadowOf(photo).nextStartedActivity }
        assertEquals(CropPhotoActivity::class.java.name, crop.component!!.className)
        assertTrue(photo.isFinishing)
        return Robolectric.buildActivity(CropPhotoActivity::class.java, crop).setup().get()
    }

    @Test
    fun photoInResultsOut() {
        val crop = shootAndCrop()
        crop.findViewById<View>(R.id.iv_recognize)!!.performClick()
        val result = waitFor { shadowOf(crop).nextStartedActivity }
        assertEquals(SearchResultActivity::class.java.name, result.component!!.className)
        assertEquals("驾驶机动车在高", result.getStringExtra("keyword"))
    }

    @Test
    fun noSearchesLeftOffersFreeSearches() {
        val crop = shootAndCrop()
        app.leftSearchTime.value = 0
        crop.findViewById<View>(R.id.iv_recognize)!!.performClick()
        val dialog = waitFor { crop.supportFragmentManager.findFragmentByTag("CommonTipDialog") as CommonTipDialog? }
        dialog.confirm()
        val next: Intent = waitFor { shadowOf(crop).nextStartedActivity }
        assertEquals(FragmentHostActivity::class.java.name, next.component!!.className)
        assertEquals(FreeFragment::class.java.name, next.getStringExtra(ActivityRouter.FRAGMENT_CLASS))
    }

    @Test
    fun refusedRecognitionSaysNoText() {
        val crop = shootAndCrop()
        app.accessToken = "expired"
        crop.findViewById<View>(R.id.iv_recognize)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("未识别到文字，请重新裁剪图片", ShadowToast.getTextOfLatestToast())
        assertFalse(crop.getViewModel().loading.value!!)
        assertEquals(null, shadowOf(crop).nextStartedActivity)
    }
}
