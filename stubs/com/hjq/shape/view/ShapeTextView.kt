package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.IShapeView
import com.hjq.shape.builder.ShapeDrawableBuilder

/** Stand-in for the hjq ShapeView library (not served): a text view with a solid rounded background. */
class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs), IShapeView {
    override val shapeDrawableBuilder = ShapeDrawableBuilder(this).also { it.intoBackground() }
}
