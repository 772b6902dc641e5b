/*
 * Binds the answer options of an exam question and colours each row by selectedAnswer. With no
 * selection, every row is white and its result icon is hidden. Once an answer is set, an option
 * found in it turns green with a right mark, and every other option turns red with a wrong mark.
 * Both fields are read only at bind time, so a change shows only after the rows are rebound.
 */
package com.lorriren.aylai.ui.adapter

import android.graphics.Color
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemQuestionOptionBinding
import com.lorriren.aylai.room.QuestionOption
import com.lorriren.aylai.ui.base.BaseFragment

class ExamQuestionOptionAdapter(lifecycleOwner: BaseFragment<*, *>) :
    BaseQuickAdapter<QuestionOption, BaseDataBindingHolder<ItemQuestionOptionBinding>>(R.layout.item_question_option) {

    var isPreview = false
    /**
     * Empty means not yet answered. The check uses contains, so an answer "AC" marks both A and C
     * green.
     */
    var selectedAnswer = ""
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun convert(holder: BaseDataBindingHolder<ItemQuestionOptionBinding>, item: QuestionOption) {
        holder.dataBinding?.also {

            it.item = item
            // Lets LiveData used in the row layout update with the fragment's lifecycle.
            it.lifecycleOwner = lifecycleOwner
            it.isPreview = isPreview

            if (selectedAnswer.isEmpty()) {
                it.ivResult.visibility = View.INVISIBLE
                it.slRoot.shapeDrawableBuilder.apply {
                    // Sets only the builder's solid and gradient colours, then intoBackground applies
                    // them to slRoot.
                    solidColor = Color.WHITE
                    solidGradientColors = null
                }.intoBackground()
                it.ivResult.visibility = View.INVISIBLE
            } else {
                // Green only when the option appears in selectedAnswer; every other option, chosen
                // or not, is drawn red.
                if (selectedAnswer.contains(item.option)) {
                    it.slRoot.shapeDrawableBuilder.apply {
                        solidColor = context.getColor(R.color.q_animal_cracker_green)
                        solidGradientColors = null
                    }.intoBackground()
                    it.ivResult.visibility = View.VISIBLE
                    it.ivResult.setImageResource(R.drawable.q_right)
                } else {
                    it.slRoot.shapeDrawableBuilder.apply {
                        solidColor = context.getColor(R.color.q_red)
                        solidGradientColors = null
                    }.intoBackground()
                    it.ivResult.visibility = View.VISIBLE
                    it.ivResult.setImageResource(R.drawable.q_wrong)
                }
            }
        }
    }
}
