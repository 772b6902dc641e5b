/*
 * Robolectric tests of how RecognizeTextRoutine turns OCR words into a search keyword. Each call
 * starts OcrStandIn, passes its URL and the words through system properties, and runs the routine
 * on a CropPhotoViewModel. The result is read from recognizedText. A leading bracket tag and
 * question number are dropped, and the keyword is cut to seven characters.
 */
package com.lorriren.aylai.viewmodel

import android.graphics.Bitmap
import android.os.Looper
import kotlinx.coroutines.runBlocking
import ocr.OcrStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cleanup of the OCR words into a search keyword. */
@RunWith(RobolectricTestRunner::class)
class RecognizeTextRoutineTest {

    @After
    fun tearDown() {
        // Clears both properties so one test's words can't reach the next.
        System.clearProperty("ocr.url")
        System.clearProperty("ocr.words")
    }

    private fun recognize(words: String): String? {
        System.setProperty("ocr.url", OcrStandIn.start())
        System.setProperty("ocr.words", words)
        val model = CropPhotoViewModel(RuntimeEnvironment.getApplication())
        // The expected text depends only on the words property, so a small blank bitmap is enough.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        runBlocking { RecognizeTextRoutine(model, photo, OcrStandIn.TOKEN, null).invoke(this) }
        // Lets a value posted to recognizedText land before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return model.recognizedText.value
    }

    @Test
    fun leadingBracketsAndNumberingAreDropped() {
        assertEquals("驾驶机动车在高", recognize("(单选题)12.驾驶机动车在高速公路上行驶"))
        // Worked: the bracket tag, the pipes and "3." go, leaving 机动车驾驶证的记分周期, whose first seven
        // characters are 机动车驾驶证的.
        assertEquals("机动车驾驶证的", recognize("[判断题]|3.|机动车驾驶证的记分周期"))
        assertEquals("这个标志的含义", recognize("10.如图所示这个标志的含义是什么？"))
        // Only a leading number goes: one inside the text stays.
        assertEquals("驾驶证C1可以", recognize("驾驶证C1可以驾驶什么车"))
    }

    @Test
    fun keywordIsCutToSevenCharacters() {
        assertEquals("饮酒后驾驶机动", recognize("饮酒后驾驶机动车的"))
        // After "5." is dropped, five characters remain, fewer than seven, so they are kept whole.
        assertEquals("饮酒后驾驶", recognize("5.饮酒后驾驶"))
    }
}
