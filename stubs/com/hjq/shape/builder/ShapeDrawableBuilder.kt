package com.hjq.shape.builder

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Stand-in for the hjq ShapeView library (not served): e is the solid colour, o the gradient
 * colours (null for none), and b() draws them as the view's rounded background.
 */
class ShapeDrawableBuilder(private val view: View) {
    var e: Int = (view.background as? ColorDrawable)?.color ?: 0
    var o: IntArray? = null

    fun b() {
        view.background = GradientDrawable().apply {
            cornerRadius = 8 * view.resources.displayMetrics.density
            o?.let { colors = it } ?: setColor(e)
        }
    }
}

/** The views whose background a [ShapeDrawableBuilder] draws. */
interface IShapeView {
    val shapeDrawableBuilder: ShapeDrawableBuilder
}
