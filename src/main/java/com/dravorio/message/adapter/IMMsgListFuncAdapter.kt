/*
 * Lists the function entries of the message list. Each entry is bound to an IMMenuViewHolder when
 * its row attaches to the window, and a tap on the whole row reports the entry through
 * OnItemClickListener. The backing list is private, but getItems hands out that same list, so
 * callers fill it and then notify the adapter.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import menu.FuncMenuItem
import com.dravorio.message.viewholder.menu.IMMenuViewHolder
import com.dravorio.yootala.R

class IMMsgListFuncAdapter : RecyclerView.Adapter<IMMenuViewHolder>() {
    /**
     * Only reachable through getItems, which returns this same instance rather than a copy.
     */
    private val items = ArrayList<FuncMenuItem>()


    interface OnItemClickListener {
        fun onItemClick(item: FuncMenuItem)
    }
    var clickListener: OnItemClickListener? = null

    fun getItems(): ArrayList<FuncMenuItem> {
        return items
    }

    /**
     * Replaces any earlier listener; only one listener is held at a time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    override fun onBindViewHolder(
        holder: IMMenuViewHolder,
        position: Int
    ) {
        // Binding is done in onViewAttachedToWindow; rebind here only if the view is already attached.
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.item_msg_list_func, parent, false)
        return IMMenuViewHolder(rootView)
    }

    override fun onViewAttachedToWindow(holder: IMMenuViewHolder) {
        if (holder.absoluteAdapterPosition >= 0 && holder.absoluteAdapterPosition < itemCount) {
            // Skips rows whose adapter position is -1 or outside items, which can happen while
            // updates are pending.
            holder.bind(items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            // The whole row is clickable here, unlike the popup adapters, which use a dedicated
            // click view.
            holder.itemView.setOnClickListener {
                // The item is looked up at tap time from the holder's current position, so it
                // matches the list as it is when tapped.
                clickListener?.onItemClick(items[holder.absoluteAdapterPosition])
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

}
