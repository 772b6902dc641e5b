/*
 * Provides a header bar that inflates a layout with a back icon, a title, a right icon and left
 * and right slots. At construction it reads XML attributes into the title and icon fields and
 * pushes them into the bound views through the same lambda setters callers use afterwards. Tapping
 * the back icon finishes the host only when the context is an Activity. The right icon stays
 * hidden until setRightIcon is called.
 */
package com.lorriren.aylai.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.LayoutHeadBarBinding

class HeadBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {
    var title: String = ""
    var backIconRes = -1
    var rightIconRes = -1

    /**
     * Declared before the init block so that the views exist when init configures them, because
     * initializers and init blocks run in textual order.
     */
    val binding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadBar)
            title = typedArray.getString(R.styleable.HeadBar_head_title) ?: ""
            backIconRes = typedArray.getResourceId(R.styleable.HeadBar_headBarBackIcon, -1)
            rightIconRes = typedArray.getResourceId(R.styleable.HeadBar_headBarRightIcon, -1)
            // The attribute is a dp count that defaults to 2; setHeadElevation turns it into
            // pixels.
            setHeadElevation(typedArray.getInt(R.styleable.HeadBar_headBarElevation, 2))
            typedArray.recycle()
        }
        // Hidden by default; the setRightIcon call below shows it again only when the attribute
        // supplied an icon.
        binding.ivRight.visibility = GONE
        binding.ivBack.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
        binding.ivRight.setOnClickListener {

        }
        setTitle { tv ->
            tv.text = title
        }
        // -1 means the attribute was absent, so the image from the layout stays in place.
        if (backIconRes != -1) {
            setBackIcon { iv ->
                iv.setImageResource(backIconRes)
            }
        }
        if (rightIconRes != -1) {
            setRightIcon { iv ->
                iv.setImageResource(rightIconRes)
            }
        }
    }

    fun setHeadElevation(elevation: Int) {
        val scale = context.resources.displayMetrics.density
        // Rounds dp to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5 = 6.0, which
        // truncates to 6.
        val pixels = (elevation * scale + 0.5f).toInt()
        ViewCompat.setElevation(this, pixels.toFloat())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied on every attach, so it replaces any background set before the view was attached.
        setBackgroundColor(context.getColor(R.color.windowBackground))
    }

    fun setBackIcon(backIconSetting: (ImageView) -> Unit) {
        backIconSetting(binding.ivBack)
    }

    fun setLeftView(view: View) {
        // Each slot holds one custom view; a new call replaces the previous one.
        binding.flLeft.removeAllViews()
        binding.flLeft.addView(view)
    }

    fun setRightIcon(backIconSetting: (ImageView) -> Unit) {
        binding.ivRight.visibility = VISIBLE
        backIconSetting(binding.ivRight)
    }

    fun setRightView(view: View) {
        binding.flRight.removeAllViews()
        binding.flRight.addView(view)
    }

    fun setTitle(titleSetting: (TextView) -> Unit) {
        titleSetting(binding.tvTitle)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
