package com.lorriren.aylai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemSearchHistoryBinding
import com.lorriren.aylai.room.SearchHistory

class SearchHistoryAdapter :
    BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {

    /**
     * All display comes from the binding layout; the adapter only sets the item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: SearchHistory) {
        holder.dataBinding?.also {
            it.item = item
        }
    }

}
