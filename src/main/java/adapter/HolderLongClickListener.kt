/*
 * Forwards a long click to the adapter's item long-click listener, passing the clicked view as
 * both arguments. It always returns false, so the event stays unconsumed.
 */
package adapter

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(
  private val adapter: BaseAdapter,
  private val holder: BaseViewHolder,
  private val item: Any?
) : View.OnLongClickListener {

  override fun onLongClick(view: View): Boolean {
    val listener = adapter.onItemLongClickListener ?: return false
    holder.adapterPosition
    listener.onItemLongClick(view, view)
    return false
  }

}
