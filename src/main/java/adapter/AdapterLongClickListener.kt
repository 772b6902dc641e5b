/*
 * Long-click listener that picks roles by type. With 0, owner is the base adapter and payload is
 * its holder, and the result is always false. With other values, owner is a provider-multi view
 * holder, payload is its adapter and extra is the provider, and the provider's result is returned.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import provider.MultiItemProvider

class AdapterLongClickListener(
  private val type: Int,
  private val owner: Any,
  private val payload: Any,
  private val extra: Any?
) : View.OnLongClickListener {

  override fun onLongClick(view: View): Boolean {
    when (type) {
      0 -> {
        val adapter = owner as BaseAdapter
        val holder = payload as BaseViewHolder
        val listener = adapter.onItemLongClickListener ?: return false
        holder.adapterPosition
        listener.onItemLongClick(holder.binding.root, view)
        return false
      }
      else -> {
        val viewHolder = owner as com.chad.library.adapter.base.viewholder.BaseViewHolder
        val adapter = payload as BaseProviderMultiAdapter<*>
        val provider = extra as MultiItemProvider
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION means the holder is detached or awaiting layout, so returning false leaves
        // the long click unconsumed.
        if (position == RecyclerView.NO_POSITION) {
          return false
        }
        val data = adapter.data[position]
        return provider.onLongClick(viewHolder, view, data, position)

      }
    }
  }

}
