/*
 * Drives the single-choice popup menu in chat: callers fill items directly, each row is inflated
 * from one fixed layout, and each row is bound and given its click handler when it attaches to the
 * window. Tapping a row's click view passes the row's position and its menu item to clickListener.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import menu.PopMenuItem
import com.dravorio.message.viewholder.YOIMChatMenuPopItemViewHolder
import com.dravorio.yootala.R

/**
 * 单选菜单
 */
class IMChatMenuPopAdapter : RecyclerView.Adapter<YOIMChatMenuPopItemViewHolder>(){
    /**
     * Callers fill this list directly; changing it does not notify the adapter, so a notify call
     * must follow any edit.
     */
    val items = ArrayList<PopMenuItem>()
    var clickListener: ItemUpdateListener? = null
    var selectedPosition = -1

    override fun onBindViewHolder(
        holder: YOIMChatMenuPopItemViewHolder,
        position: Int
    ) {
        // Binding is done in onViewAttachedToWindow; rebind here only if the view is already attached.
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YOIMChatMenuPopItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the row itself.
        val rootView = inflater.inflate(R.layout.fs_item_im_chat_more_layout, parent, false)
        return YOIMChatMenuPopItemViewHolder(rootView)
    }

    override fun onViewAttachedToWindow(holder: YOIMChatMenuPopItemViewHolder) {
        // absoluteAdapterPosition is -1 (RecyclerView.NO_POSITION) for a row that is being
        // removed, so the range check skips those rows.
        if (holder.absoluteAdapterPosition >= 0 && holder.absoluteAdapterPosition < itemCount) {
            val data = items[holder.absoluteAdapterPosition]
            holder.bind(items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            holder.clickView().setOnClickListener {
                // The position is read when the row is tapped, but data is the item captured when
                // the row attached.
                clickListener?.onItemUpdate(holder.absoluteAdapterPosition, data)
            }
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

}
