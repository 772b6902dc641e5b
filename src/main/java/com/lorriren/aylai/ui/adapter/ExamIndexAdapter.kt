package com.lorriren.aylai.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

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

    /** Each row's observer of its item's state, so that a rebind can drop it. */
    private val observers = HashMap<ItemExamIndexBinding, Observer<Any?>>()

    /**
     * Each bind moves the row's observer to the new item.state, so a recycled row follows only
     * its new item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemExamIndexBinding>, item: ExamIndexEntity) {
        holder.dataBinding?.also {
            observers.remove(it)?.let { observer -> it.item?.state?.removeObserver(observer) }
            it.item = item
            // Observers follow lifecycleOwner, so they stay registered until the activity is
            // destroyed or the row is rebound.
            val observer = SwitchedObserver(
                ExamIndexColorSetter(it), 1
            )
            item.state.observe(lifecycleOwner, observer)
            observers[it] = observer
        }
    }
}
