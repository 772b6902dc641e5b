package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hjq.shape.builder.IShapeView
import com.hjq.shape.builder.ShapeDrawableBuilder

/** Stand-in for the hjq ShapeView library (not served): a linear layout with a solid rounded background. */
class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), IShapeView {
    override val shapeDrawableBuilder = ShapeDrawableBuilder(this).also { it.intoBackground() }
}
