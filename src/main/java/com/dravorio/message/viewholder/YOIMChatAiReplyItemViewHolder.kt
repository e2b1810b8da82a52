/*
 * Shows the text of one `IMChatAIReplyItemData` in a list item's single text view.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.TextView
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder

class YOIMChatAiReplyItemViewHolder: ItemYOBaseHolder<IMChatAIReplyItemData> {

    val itemView: View
    private lateinit var textView: TextView

    constructor(itemView: View) : super(itemView){
        this.itemView = itemView
        this.textView = itemView.findViewById(R.id.item_im_chat_reply_tv)
    }

    override fun bind(
        entity: IMChatAIReplyItemData,
        position: Int
    ) {
        super.bind(entity, position)
        // Set on every bind, so a reused holder always reflects the current entry.
        textView.text = entity.text
    }
}
