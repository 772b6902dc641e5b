package com.welsalia.base.arch.list

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseAdapter

/** Stand-in for the maker's base library (not served): a fragment showing one list through its adapter. */
abstract class BaseListFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    abstract fun getListAdapter(): BaseAdapter
}
