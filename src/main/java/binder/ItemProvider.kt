package binder

import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An item binder of a BaseBinderAdapter, as the adapter click listener hands it clicks. */
typealias ItemProvider = BaseItemBinder<Any, BaseViewHolder>
