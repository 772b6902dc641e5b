/*
 * Binds search result questions to rows, numbering each row from 1.
 */
package com.lorriren.aylai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemSearchResultBinding
import com.lorriren.aylai.room.Question

class SearchResultAdapter :
    BaseQuickAdapter<Question, BaseDataBindingHolder<ItemSearchResultBinding>>(R.layout.item_search_result) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchResultBinding>, item: Question) {
        holder.dataBinding?.also {
            it.item = item
            // The number is indexOf plus one, so the third item shows 3. An item equal to an
            // earlier one shows that earlier item's number.
            it.index = (if (data.isNotEmpty()) data.indexOf(item) else -1) + 1
        }
    }
}
