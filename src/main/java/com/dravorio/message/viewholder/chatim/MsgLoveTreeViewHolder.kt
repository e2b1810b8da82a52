/*
 * Renders a love-tree chat message as a bubble whose bottom text depends on the attachment's event
 * type. renderContent looks up the views from the inflated content layout, stores them in the
 * nullable fields and then calls refreshViews, so refreshViews only changes views once
 * renderContent has run.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.setSafeClickListener
import com.dravorio.yoim.attachment.LoveTreeAttachment
import com.dravorio.yoim.bean.LoveTreeEventType
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import resource.AppContext

class MsgLoveTreeViewHolder protected constructor(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    /**
     * These fields stay null until renderContent assigns them; the safe calls in refreshViews skip
     * any view that is still null.
     */
    var container: View? = null
    var leftIcon: ImageView? = null
    var bottomTextView: TextView? = null
    var actionIcon: ImageView? = null

    override fun getContentLayoutId(entity: IMMessage): Int = R.layout.im_fs_item_love_tree_type

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        container = rootContainer.findViewById(R.id.chat_fs_item_love_tree_cl)
        leftIcon = rootContainer.findViewById(R.id.chat_fs_item_love_tree_left_iv)
        bottomTextView = rootContainer.findViewById(R.id.chat_fs_item_love_tree_bottom_tv)
        actionIcon = rootContainer.findViewById(R.id.chat_fs_item_love_tree_action_tv)
        refreshViews(entity)
    }

    fun refreshViews(msg: IMMessage) {
        // The bubble background is chosen from incoming or outgoing direction before the
        // attachment is checked, so it is set even when the attachment is not a
        // LoveTreeAttachment.
        container?.setBackgroundResource(if (isIncomingMessage(msg)) leftBubbleBg else rightBubbleBg)
        (msg.attachment as? LoveTreeAttachment)?.run {
            this@MsgLoveTreeViewHolder.container?.setSafeClickListener {}

            // Event types other than the three listed leave whatever text bottomTextView already
            // holds.
            when (eventType) {
                LoveTreeEventType.INVITE -> bottomTextView?.text = AppContext.getString(R.string.chat_love_tree_invite_title)
                LoveTreeEventType.INVITE_WATERING -> bottomTextView?.text = AppContext.getString(R.string.chat_watering_inv)
                LoveTreeEventType.ACCEPT_INVITE -> bottomTextView?.text = AppContext.getString(R.string.chat_accept_inv)
                else -> {}
            }
        }
    }
}
