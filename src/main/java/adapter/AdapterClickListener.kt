/*
 * One click listener that serves two adapter kinds, chosen by type. With 0, owner is the base
 * adapter and extra is its holder. With any other value, owner is a binder view holder, payload is
 * its adapter and extra is the item provider. Arguments that don't match the type throw on the
 * casts.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binder.ItemProvider
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseBinderAdapter

class AdapterClickListener(
  private val type: Int,
  private val owner: Any,
  private val payload: Any?,
  private val extra: Any
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val adapter = owner as BaseAdapter
        val viewHolder = extra as BaseViewHolder
        val listener = adapter.onItemClickListener ?: return
        viewHolder.adapterPosition
        listener.onItemClick(view, view, payload)
      }
      else -> {
        val viewHolder = owner as com.chad.library.adapter.base.viewholder.BaseViewHolder
        val adapter = payload as BaseBinderAdapter
        val provider = extra as ItemProvider
        val position = viewHolder.bindingAdapterPosition
        // A holder that is being removed or is not yet bound reports NO_POSITION, so the click is
        // dropped instead of reading a bad index.
        if (position == RecyclerView.NO_POSITION) {
          return
        }
        val data = adapter.getItemOrNull(position) ?: return
        provider.onClick(viewHolder, view, data, position)
      }
    }
  }

}
