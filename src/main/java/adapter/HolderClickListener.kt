/*
 * Forwards a click to the adapter's item click listener with the holder's root view, the clicked
 * view and the captured item. Without a listener it does nothing.
 */
package adapter

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderClickListener(
  private val adapter: BaseAdapter,
  private val holder: BaseViewHolder,
  private val item: Any?
) : View.OnClickListener {

  override fun onClick(view: View) {
    val listener = adapter.onItemClickListener ?: return
    holder.adapterPosition
    listener.onItemClick(holder.binding.root, view, item)
  }

}
