package com.lorriren.aylai.ui.adapter

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemExamIndexBinding
import com.lorriren.aylai.ui.activity.ExamActivity
import com.lorriren.aylai.ui.activity.SwitchedObserver

import entity.ExamIndexEntity

class ExamIndexAdapter(lifecycleOwner: ExamActivity) :
    BaseQuickAdapter<ExamIndexEntity, BaseDataBindingHolder<ItemExamIndexBinding>>(R.layout.item_exam_index) {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Each bind adds a new observer on item.state, so a recycled row gains observers again.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemExamIndexBinding>, item: ExamIndexEntity) {
        holder.dataBinding?.also {
            it.item = item
            // Observers follow lifecycleOwner, so they stay registered until the activity is
            // destroyed.
            item.state.observe(
                lifecycleOwner,
                SwitchedObserver(
                    RecognizingTextSetter(it), 1
                )
            )
        }
    }
}
