/*
 * Shows one integer as decimal text in a list item's number view.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder

class YOGiftPopupViewHolder: ItemYOBaseHolder<Int> {

    val itemView: View
    private lateinit var numText: TextView
    constructor(itemView: View) : super(itemView){
        this.itemView = itemView
        this.numText = itemView.findViewById(R.id.mGiftNumTvNumb)
    }

    override fun bind(
        entity: Int,
        position: Int
    ) {
        super.bind(entity, position)
        // Every bind overwrites the text, so a reused holder never shows a previous number.
        numText.text = "${entity}"
    }
}
