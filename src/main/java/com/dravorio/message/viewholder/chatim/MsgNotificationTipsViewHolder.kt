/*
 * Shows a centered tip line with no avatars. updateTipsText formats team notification attachments
 * and returns early. Other messages use the content, then a remote-extension entry, then a
 * localized unsupported-message string.
 */
package com.dravorio.message.viewholder.chatim

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.dravorio.message.helper.TeamNotificationFormatter
import com.dravorio.message.util.RichTextUtils
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import resource.AppContext

class MsgNotificationTipsViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    var tipsView: ShapeTextView? = null

    override fun getContentLayoutId(entity: IMMessage): Int = R.layout.im_fs_item_msg_tips_type

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {

        tipsView = rootContainer.findViewById(R.id.chat_fs_item_msg_tips_tv)

        updateTipsText(entity)
    }

    fun updateTipsText(msg: IMMessage) {
        val content: String?
        val attachment = msg.attachment
        // All three checks must hold: a team session, the notification message type and a
        // NotificationAttachment; anything else takes the plain-text path below.
        if (msg.sessionType == SessionTypeEnum.Team && msg.msgType == MsgTypeEnum.notification && attachment is NotificationAttachment) {
            tipsView?.text = TeamNotificationFormatter.format(msg.sessionId, msg.fromAccount, attachment)
            return
        }
        // Null or empty content falls back to the remote extension, which gives null when the map
        // or the entry is absent.
        content = if (TextUtils.isEmpty(msg.content)) {
            msg.remoteExtension?.get(StringDecoder.decode("", "")) as String?
        } else {
            msg.content
        }

        // A null from both sources ends in the unsupported-message string, so the tip is never
        // left without text.
        val text = content ?: AppContext.getString(R.string.chat_unsupport_tips)

        RichTextUtils.setSpannedText(AppContext.getContext(), tipsView, text, 0)
        // Lets any clickable spans in the text set above respond to taps.
        tipsView?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showAvatars(): Boolean = false

    override fun isCenteredMessage(imMessage: IMMessage): Boolean = true
}
