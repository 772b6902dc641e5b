package com.welsalia.base.arch.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapter.HolderClickListener
import adapter.HolderLongClickListener

/**
 * Stand-in for the maker's base library (not served): a list adapter that binds each item to the
 * binding variable [itemVariable] of [layoutId] and hands row clicks and long presses to its listeners.
 */
open class BaseAdapter(private val layoutId: Int, private val itemVariable: Int) :
    ListAdapter<Any, BaseViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariable, item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(HolderClickListener(this, holder, item))
        holder.binding.root.setOnLongClickListener(HolderLongClickListener(this, holder, item))
    }

    fun interface OnItemClickListener {
        fun onItemClick(itemView: View, view: View, item: Any?)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, view: View)
    }
}

/** Stand-in for the maker's base library (not served): a row holding its binding. */
class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
