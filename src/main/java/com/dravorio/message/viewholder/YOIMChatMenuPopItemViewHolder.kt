/*
 * Shows a `PopMenuItem`'s text in a chat menu list item and exposes the item's root view as its
 * click target.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import menu.PopMenuItem

class YOIMChatMenuPopItemViewHolder: ItemYOBaseHolder<PopMenuItem> {

    val itemView: View
    private lateinit var descText: TextView

    constructor(itemView: View) : super(itemView){
        this.itemView = itemView
        this.descText = itemView.findViewById(R.id.item_chat_menu_des_tv)
    }

    override fun bind(
        entity: PopMenuItem,
        position: Int
    ) {
        super.bind(entity, position)
        descText.text = entity.getText()
    }

    /**
     * Returns the whole root view rather than the text view, so the entire row receives the click.
     */
    fun clickView(): View = itemView
}
