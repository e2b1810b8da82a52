/*
 * Acts as a RecentContact entry with fixed answers: P2P, custom type, success status, no content,
 * no sender and zero unread. Its time and tag both come from createTime, and every setter ignores
 * its input.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import crypto.StringDecoder

class RecentContractFootBean : IYOKeep, RecentContact {
    /**
     * Stays 0 unless assigned, so by default getTime returns 0 and any newest-first sort by time
     * puts this entry after every contact with a positive timestamp.
     */
    var createTime = 0L

    override fun getContactId(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSessionType(): SessionTypeEnum {
        return SessionTypeEnum.P2P

    }

    override fun getRecentMessageId(): String {
        // The class does not override hashCode, so this is an identity hash that differs between
        // instances.
        return hashCode().toString()
    }

    override fun getMsgType(): MsgTypeEnum {
        return MsgTypeEnum.custom
    }


    override fun getContent(): String {
        return ""
    }

    override fun getAttachment(): MsgAttachment? {
        return null

    }

    override fun getTime(): Long {
        return createTime
    }

    override fun getUnreadCount(): Int {
        return 0
    }

    override fun getFromAccount(): String {
        return ""
    }

    override fun getFromNick(): String {
        return ""
    }

    override fun getMsgStatus(): MsgStatusEnum {
        return MsgStatusEnum.success
    }

    override fun setMsgStatus(msgStatus: MsgStatusEnum?) {

    }

    override fun setLastMsg(message: IMMessage?): Boolean {
        // Returns true without storing the message, so the entry never picks up content.
        return true
    }

    override fun getExtension(): MutableMap<String, Any>? {
        return null

    }

    override fun setExtension(extension: MutableMap<String, Any>?) {
    }

    override fun getTag(): Long {
        return createTime
    }

    /**
     * The tag is dropped, so getTag still returns createTime.
     */
    override fun setTag(tag: Long) {
    }
}
