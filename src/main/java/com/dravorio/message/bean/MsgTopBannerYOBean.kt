/*
 * Packs the banner images, pinned conversations and AI list into one object that acts as a
 * RecentContact, so it can sit in the same list as real conversations. It reports a P2P
 * custom-type entry with no content, no unread count and no sender. Its setters discard their
 * input. Its time and tag both come from createTime, which is set at construction.
 */
package com.dravorio.message.bean

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yoim.bean.BannerBean
import com.callaro.fsutils.IYOKeep
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import crypto.StringDecoder

/**
 * Description Banner图、置顶会话 以及AI 集合列表
 */
class MsgTopBannerYOBean(
    public var bannerBgList: List<BannerBean>? = null,
    public var mStickTopList: List<RecentContact>? = null,
    public var mCreateAiList:List<AiInfoDetailBean>?=null
) : IYOKeep, RecentContact {

    /**
     * Current time plus 1000L*60*60*24*365*1000 = 31,536,000,000,000 ms (about a thousand years),
     * computed in Long because the first factor is Long; any newest-first ordering by getTime
     * therefore places this entry ahead of real contacts.
     */
    var createTime = System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 365 * 1000

    override fun getContactId(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSessionType(): SessionTypeEnum {
        return SessionTypeEnum.P2P

    }

    override fun getRecentMessageId(): String {
        // The class does not override hashCode, so this id is the identity hash and differs for
        // each instance.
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
        // Reports success without keeping the message, so content and attachment stay empty.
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
     * The tag is dropped, so getTag keeps returning createTime.
     */
    override fun setTag(tag: Long) {

    }

}
