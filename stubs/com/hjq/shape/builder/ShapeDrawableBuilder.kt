package com.hjq.shape.builder

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Stand-in for the hjq ShapeView library (not served): [solidColor] is the solid colour,
 * [solidGradientColors] the gradient colours (null for none), and [intoBackground] draws them as
 * the view's rounded background.
 */
class ShapeDrawableBuilder(private val view: View) {
    var solidColor: Int = (view.background as? ColorDrawable)?.color ?: 0
    var solidGradientColors: IntArray? = null

    /**
     * Always 8 dp corners here, unlike the library's configured radius.
     */
    fun intoBackground() {
        view.background = GradientDrawable().apply {
            cornerRadius = 8 * view.resources.displayMetrics.density
            solidGradientColors?.let { colors = it } ?: setColor(solidColor)
        }
    }
}

/** The views whose background a [ShapeDrawableBuilder] draws. */
interface IShapeView {
    val shapeDrawableBuilder: ShapeDrawableBuilder
}
