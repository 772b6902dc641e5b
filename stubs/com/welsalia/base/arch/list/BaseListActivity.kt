package com.welsalia.base.arch.list

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseAdapter

/** Stand-in for the maker's base library (not served): a screen showing one list through its adapter. */
abstract class BaseListActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    abstract fun getListAdapter(): BaseAdapter
}
