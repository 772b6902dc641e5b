/*
 * Makes text scroll as an endless marquee. It reports itself as always focused, so scrolling runs
 * without real focus. It forces a single line on attach and ignores the values callers pass for
 * the repeat limit and the ellipsize mode.
 */
package com.lorriren.aylai.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {
    override fun isFocused(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setSingleLine()
    }

    override fun setMarqueeRepeatLimit(marqueeLimit: Int) {
        super.setMarqueeRepeatLimit(-1)
    }

    override fun setEllipsize(where: TextUtils.TruncateAt?) {
        super.setEllipsize(TextUtils.TruncateAt.MARQUEE)
    }
}
