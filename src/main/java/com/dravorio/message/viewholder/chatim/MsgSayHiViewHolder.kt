/*
 * Shows a say-hi message as text, with an optional tip line under the bubble. It reuses
 * MsgTextViewHolder's rendering, supplies the text through getDisplayText, then showPullTip
 * inflates a tip view into bottomExtFrame from the attachment's pullTip.
 */
package com.dravorio.message.viewholder.chatim

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import resource.AppContext
import util.density.DensityUtils

class MsgSayHiViewHolder (itemView: View) : MsgTextViewHolder(itemView) {

    override fun renderContent(rootContainer: View,entity: IMMessage,position: Int) {
        super.renderContent(rootContainer,entity, position)

        showPullTip(entity)
    }

    override fun getDisplayText(msg: IMMessage): String {
        // A say-hi attachment with null content shows an empty string; any other attachment uses
        // the text holder's own display text.
        return (msg.attachment as? SayHiMsgAttachment)?.let { it.content ?: "" } ?: super.getDisplayText(msg)
    }

    fun showPullTip(entity: IMMessage) {
        val attachment = entity.attachment
        if (attachment is SayHiMsgAttachment) {
            val tips = attachment.pullTip
            if (!TextUtils.isEmpty(tips)) {
                // The frame is hidden when the logged-in account sent the message, but the tip
                // view is still built and added below.
                bottomExtFrame.visibility = if (entity.fromAccount == NimIMYOManager.loginAccount) View.GONE else View.VISIBLE
                var gitTipView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.fs_chat_item_msg_profit_layout, bottomExtFrame, false)

                if (gitTipView is TextView) {
                    gitTipView.run {
                        gravity = Gravity.CENTER_HORIZONTAL
                        text = tips

                        // Clearing first stops a reused frame from stacking the new tip on top of
                        // earlier children.
                        bottomExtFrame.removeAllViews() // clear ntf view

                        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(DensityUtils.dpToPx(AppContext.getContext(), 15f), DensityUtils.dpToPx(AppContext.getContext(), 15f), DensityUtils.dpToPx(AppContext.getContext(), 15f), 0)
                        bottomExtFrame.addView(gitTipView, layoutParams)
                    }
                }
            } else {
                // An empty or null pullTip, like a non-say-hi attachment below, hides the frame so
                // no earlier tip stays visible.
                bottomExtFrame.visibility = View.GONE
            }
        } else {
            bottomExtFrame.visibility = View.GONE
        }
    }

}
