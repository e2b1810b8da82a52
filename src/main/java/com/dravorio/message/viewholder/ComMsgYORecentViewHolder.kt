/*
 * A recent-contact row that picks its preview line and online label by message type and session
 * type. For notify accounts with empty content, the preview comes from the extension map; for tip
 * messages on a FuSuRecentContact, it comes from the last message. Otherwise the contact's own
 * content is used. Online text comes from the IM manager's provider for one-to-one chats only.
 */
package com.dravorio.message.viewholder

import android.text.TextUtils
import android.view.View
import com.dravorio.message.bean.FuSuRecentContact
import com.dravorio.message.helper.MsgHelper
import com.dravorio.yoim.manager.NimIMYOManager
import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import crypto.StringDecoder

/**
 * 最近联系人
 */
class ComMsgYORecentViewHolder(itemView: View) :
    RecentYOItemViewHolder(itemView) {

    override fun bindRecent(recent: RecentContact, position: Int) {
        super.bindRecent(recent, position)
    }

    override fun getMsgDigest(recent: RecentContact): String {

        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("$recent${recent.content}")
        }

        // A null content always yields an empty preview, before any other rule is checked.
        recent.content ?: return ""

        // If the extension is null, this falls through to the later rules instead of returning.
        if (MsgHelper.isNotifyAccount(recent.contactId) && TextUtils.isEmpty(recent.content)) {
            if (recent.extension != null) {
                // The map value under the key from StringDecoder.decode is used only if it is a
                // String; otherwise the preview is empty.
                return recent.extension[StringDecoder.decode(
                    "",
                    ""
                )] as? String ?: ""
            }
        }
        if (recent.msgType == MsgTypeEnum.tip) {

            // A tip shows the last message's content, or an empty string when that content is
            // null.
            if (recent is FuSuRecentContact && recent.lastMsg != null) {
                return recent.lastMsg?.content ?: ""
            }
        }

        return recent.content
    }

    override fun getOnlineText(recent: RecentContact): String {
        return if (recent.sessionType == SessionTypeEnum.P2P) {
            NimIMYOManager.getOnlineStatusProvider().getOnlineText(recent.contactId)
        } else {
            super.getOnlineText(recent)
        }
    }

    companion object
}
