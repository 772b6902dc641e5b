/*
 * Lists past searches. A tap starts the result screen for that entry's query, with the optional
 * loading dialog shown until the click has been handled.
 */
package com.lorriren.aylai.ui.adapter

import android.app.Dialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ItemSearchHistoryBinding
import com.lorriren.aylai.room.SearchHistory
import com.lorriren.aylai.ui.activity.SearchResultActivity
import com.lorriren.aylai.ui.base.BaseActivity

class SearchHistoryAdapter :
    BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {

    /** Shown while a tapped entry opens its results. */
    var loadingDialog: Dialog? = null

    init {
        // A tap searches the entry's query again.
        setOnItemClickListener { _, view, position ->
            loadingDialog?.show()
            // The row view's context must be a BaseActivity; any other context makes this cast
            // throw ClassCastException.
            SearchResultActivity.Launcher.start(view.context as BaseActivity<*, *>, getItem(position).query)
            // The dismissal is posted to the view's queue, so it runs after this click handler
            // returns.
            view.post { loadingDialog?.dismiss() }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: SearchHistory) {
        holder.dataBinding?.also {
            it.item = item
        }
    }

}
