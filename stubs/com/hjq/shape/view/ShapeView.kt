package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.hjq.shape.builder.IShapeView
import com.hjq.shape.builder.ShapeDrawableBuilder

/** Stand-in for the hjq ShapeView library (not served): a view with a solid rounded background. */
class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), IShapeView {
    override val shapeDrawableBuilder = ShapeDrawableBuilder(this).also { it.intoBackground() }
}
