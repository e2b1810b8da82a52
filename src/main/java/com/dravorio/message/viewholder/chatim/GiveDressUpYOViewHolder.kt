/*
 * Shows a dress-up gift message as one text line with the product name colored, drawn without a
 * bubble; long-clicks and bubble clicks both target the base content frame.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravorio.message.util.TextFormatUtils
import com.dravorio.yoim.attachment.GiveDressUpYOMsgAttachment
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import resource.AppContext

class GiveDressUpYOViewHolder : IMMsgYOBaseViewHolder {

    private var dressUpContentView: TextView? = null


    constructor(itemView: View) : super(itemView)

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        dressUpContentView = rootContainer.findViewById(R.id.fs_chat_item_msg_dress_up_content)
        // Unchecked cast: a message with any other attachment type throws ClassCastException here.
        val attachment =
            entity.attachment as GiveDressUpYOMsgAttachment
        val sendText = AppContext.getString(
            R.string.fs_msg_give_dress_up,
            attachment.productName
        )
        val dressUpName: String = attachment.productName ?: ""
        // Finds the first case-sensitive match; for example, text "Gift: Crown" with name "Crown"
        // gives index 6 and a span from 6 to 11. The isNotEmpty check matters because an empty
        // name matches at index 0.
        val index = sendText!!.indexOf(dressUpName, 0, false)
        if (index >= 0 && dressUpName.isNotEmpty()) {
            dressUpContentView?.text = TextFormatUtils.applyColorSpan(
                sendText,
                index,
                index + dressUpName.length,
                ContextCompat.getColor(AppContext.getContext(), R.color.color_FF6FBE)
            )
        } else {
            dressUpContentView?.text = sendText
        }

    }

    override fun getContentLayoutId(imMessage: IMMessage): Int {
        return R.layout.fs_item_msg_give_dress_up

    }

    override fun getLongClickView(): View? {
        return contentFrame
    }

    override fun getBubbleClickView(): View? {
        return contentFrame
    }

    override val isBubbleVisible: Boolean
        get() = false

}
