/*
 * Sets one exam-number cell's ring and text colour from an untyped answer state. It is a function
 * object, so a caller can pass it wherever an (Any?) -> Unit is wanted.
 */
package com.lorriren.aylai.ui.adapter

import android.graphics.Color
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemExamIndexBinding

/** Colours an exam number by its answer state: green when right (2), red when wrong (3). */
class ExamIndexColorSetter(private val binding: ItemExamIndexBinding) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val tvIndex = binding.tvIndex
        // The state is matched as a boxed value, so only an Int 2 or 3 is coloured. A Long 2, a
        // string or null gets the normal look.
        when (state) {
            2 -> tvIndex.setBackgroundResource(R.drawable.q_green_shape_ring)
            3 -> tvIndex.setBackgroundResource(R.drawable.q_red_shape_ring)
            else -> tvIndex.setBackgroundResource(R.drawable.exam_index_normal)
        }
        tvIndex.setTextColor(if (state == 2 || state == 3) Color.WHITE else tvIndex.context.getColor(R.color.exam_index_text))
    }
}
