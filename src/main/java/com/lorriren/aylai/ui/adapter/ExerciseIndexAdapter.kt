/*
 * Draws the exercise index grid. Each number first gets the black, outlined look. Unless its row
 * is the selected position, state 2 then turns it red and state 3 turns it green, both with white
 * text. Any other state keeps the default look.
 */
package com.lorriren.aylai.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemExerciseIndexBinding

import entity.ExamIndexEntity

class ExerciseIndexAdapter :
    BaseQuickAdapter<ExamIndexEntity, BaseDataBindingHolder<ItemExerciseIndexBinding>>(R.layout.item_exercise_index) {

    override fun convert(holder: BaseDataBindingHolder<ItemExerciseIndexBinding>, item: ExamIndexEntity) {
        holder.dataBinding?.also {
            it.item = item
            // A recycled row first takes the layout's default look again
            it.tvIndex.setTextColor(it.tvIndex.context.getColor(R.color.black))
            it.tvIndex.setBackgroundResource(R.drawable.button_outline)
            // The selected position keeps its default look
            if (selectedPosition != if (data.isNotEmpty()) data.indexOf(item) else -1) {
                when (item.state.value) {
                    2 -> {
                        it.tvIndex.setTextColor(Color.WHITE)
                        it.tvIndex.setBackgroundResource(R.drawable.q_red_shape_ring)
                    }

                    3 -> {
                        it.tvIndex.setBackgroundResource(R.drawable.q_green_shape_ring)
                        it.tvIndex.setTextColor(Color.WHITE)
                    }
                }
            }
        }
    }

    /**
     * -1 selects no row. convert reads this only at bind time, so rows must be rebound after a
     * change.
     */
    var selectedPosition: Int = -1
}
