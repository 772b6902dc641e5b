package com.lorriren.aylai

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorriren.aylai.ui.activity.MainActivity
import com.lorriren.aylai.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartRunner`), not part of the test suite: it
 * does the host's part only. It launches the manifest's launcher activity, lets the splash run its
 * course, starts the screen the splash opens, prints that screen's visible texts and writes a PNG
 * of it to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(splash.application)
        var next = app.nextStartedActivity
        var waited = 0L
        // Up to 120 s of looper time, in 100 ms steps, for the splash to start its next screen.
        while (next == null && waited < 120_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
            next = app.nextStartedActivity
        }
        checkNotNull(next) { "the splash opened no screen" }
        // Built from the started intent's class name, so whichever screen the splash chose is the
        // one shown and checked.
        val screen: Activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // One more second of looper time lets posted work settle before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Screen reached: ${screen.javaClass.simpleName} (after ${waited} ms of splash)")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        // At least 1x1, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory, so the app/target path holds only when run from
        // the app module.
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $file")
        // Checked last, so the texts and picture are produced even when the start ends on another
        // screen.
        check(screen is MainActivity) { "the start ended on ${screen.javaClass.simpleName}" }
    }
}

/** The texts a user sees on [view], in layout order; the runners print them. */
internal fun visibleTexts(view: View): List<String> = when {
    // A hidden view adds nothing, and neither do its children.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    // Children are visited depth first in index order.
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
