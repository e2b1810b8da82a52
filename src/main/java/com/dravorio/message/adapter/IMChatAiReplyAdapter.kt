/*
 * Lists AI reply suggestions and sends clicks on a row to an optional listener. The rows are bound
 * in onViewAttachedToWindow rather than onBindViewHolder.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.ContactActionListener
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.message.viewholder.YOIMChatAiReplyItemViewHolder
import com.dravorio.yootala.R

class IMChatAiReplyAdapter: RecyclerView.Adapter<YOIMChatAiReplyItemViewHolder>() {

    private val items = ArrayList<IMChatAIReplyItemData>()
    /**
     * When null, clicks are ignored.
     */
    var listener:ContactActionListener<IMChatAIReplyItemData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YOIMChatAiReplyItemViewHolder {
        val intent = YOIMChatAiReplyItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fs_item_im_chat_ai_reply_layout, parent, false)
        )
        return intent
    }

    /**
     * RecyclerView calls onViewAttachedToWindow on attach, so unattached holders are bound then.
     */
    override fun onBindViewHolder(holder: YOIMChatAiReplyItemViewHolder, position: Int) {
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        onViewAttachedToWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: YOIMChatAiReplyItemViewHolder) {
        if (holder.absoluteAdapterPosition < 0 || holder.absoluteAdapterPosition >= itemCount) {
            return
        }
        val intent = items[holder.absoluteAdapterPosition]

        holder.bind(items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)

        holder.itemView.setOnClickListener {
            // The layout id is passed so the listener can tell which view was clicked; the item is
            // the one captured at attach time.
            listener?.onItemClick(intent, holder.absoluteAdapterPosition,R.id.im_chat_item_ai_reply_layout)
        }
    }

    /**
     * Copies the entries, so later changes to newData do not reach this list.
     */
    fun setItems(newData: MutableList<IMChatAIReplyItemData>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
