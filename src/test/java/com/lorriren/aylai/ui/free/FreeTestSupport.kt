package com.lorriren.aylai.ui.free

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; the grants run on IO threads and come back to main. */
internal fun waitFor(done: () -> Boolean) {
    // Tries at most 300 rounds of 10 ms, about 3 s, before failing.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** Lets a click that should change nothing run its course. */
internal fun settle() = repeat(30) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
}

/**
 * Collects depth-first in child order, so first() is the earliest text in the layout and last()
 * the latest.
 */
internal fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The task row whose title or tip reads [label]. */
internal fun row(root: View, label: String): ViewGroup =
    texts(root).first { it.text.toString() == label }.parent.parent as ViewGroup

/** The text of the row's button: its last text view. */
internal fun button(row: ViewGroup) = texts(row).last().text.toString()
