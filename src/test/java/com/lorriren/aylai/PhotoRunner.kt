/*
 * Drives the photo search, crop and result screens one after another under Robolectric, building
 * each from the intent the previous screen started. Asynchronous work is awaited by advancing the
 * main looper until a condition yields a value.
 */
package com.lorriren.aylai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.activity.CropPhotoActivity
import com.lorriren.aylai.ui.activity.PhotoSearchActivity
import com.lorriren.aylai.ui.activity.SearchResultActivity
import ocr.OcrStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A photo search run, not part of the test suite (`mvn -q test -Dtest=PhotoRunner`): takes the
 * picture that -Dcamera.photo names, crops it, recognises it through the OCR stand-in answering
 * with -Docr.words, and prints the keyword and the results screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRunner {

    /**
     * Tries up to 600 times, each time advancing the looper 50 ms and sleeping 10 ms, so about 30
     * s of looper time in all. It returns the first non-null value, or else fails.
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun run() {
        System.setProperty("ocr.url", OcrStandIn.start())
        val app = MyApplication.getInstance().getAppViewModel()
        val photo = Robolectric.buildActivity(PhotoSearchActivity::class.java).setup().get()
        // takeIf turns false into null, so waiting continues until the screen is ready, a token
        // exists and the search count has loaded.
        waitFor { (photo.ready && app.accessToken.isNotEmpty() && app.leftSearchTime.value != null).takeIf { it } }
        photo.findViewById<View>(R.id.v_take)!!.performClick()
        val cropIntent = waitFor { shadowOf(photo).nextStartedActivity }
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java, cropIntent).setup().get()
        crop.findViewById<View>(R.id.iv_recognize)!!.performClick()
        val resultIntent = waitFor { shadowOf(crop).nextStartedActivity }
        println("Recognised keyword: ${resultIntent.getStringExtra("keyword")}")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, resultIntent).setup().get()
        // The results are in once the list has at least one child view.
        waitFor { result.findViewById<ViewGroup>(R.id.rvResult)?.takeIf { it.childCount > 0 } }
        visibleTexts(result.window.decorView).forEach { println("  $it") }
    }
}
