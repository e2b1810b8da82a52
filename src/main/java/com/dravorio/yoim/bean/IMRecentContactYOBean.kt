/*
 * Holds one row of a recent-contact list: the peer's profile fields plus a snapshot of the last
 * message and session, built from NIM SDK enums and maps. Equality and hashing use only a subset
 * of the fields, so two beans that differ only in, say, is_member, attachment or extensions
 * compare equal. setRecentContactData refreshes the message-side fields from a newer bean while
 * the profile fields stay as they are.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * The only field without a default is id, and it is non-null; type starts as COMM_TYPE unless the
 * caller passes another value.
 */
data class IMRecentContactYOBean(
    var id:String,
    var type: Int = COMM_TYPE,
    var avatar: String? = null,
    var name: String? = null,
    var age: Int = 0,
    var sex: Int = 0,
    var is_identified: Int = 0,
    var is_on_line: Int = 0,
    var is_real_auth: Int = 0,
    var is_super: Int = 0,
    var intimacy:Int=0,
    var is_member: Int = 0,
    var isOftenRecentContact: Boolean = true,
    var content: String? = null,
    var msgType: MsgTypeEnum? = null,
    var sessionType: SessionTypeEnum? = null,
    var msgState: MsgStatusEnum? = null,
    var mMsgAttachment: MsgAttachment? = null,
    var mMsgDirectionEnum: MsgDirectionEnum? = null,
    var unreadCount: Int = 0,
    var msgId: String? = null,
    var msgTime: Long = 0,
    var fromAccount: String? = null,
    var remoteMsgExtension: Map<String, Any>? = null,
    var locMsgExtension: Map<String, Any>? = null,
    var recentExtension: Map<String, Any>? = null
) : IYOKeep {
    companion object {
        const val EMPTY_TYPE:Int = 0x002
        const val COMM_TYPE:Int = 0x001
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class comparison means a subclass instance never equals a base instance, even
        // with identical fields.
        if (null == other || IMRecentContactYOBean::class.java != other.javaClass) return false

        other as IMRecentContactYOBean

        // The fields compared here must match the ones hashed in hashCode; changing one list
        // without the other breaks HashMap or HashSet lookups and list diffing.
        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (name != other.name) return false
        if (msgTime != other.msgTime) return false
        if (unreadCount != other.unreadCount) return false
        if (is_on_line != other.is_on_line) return false
        if (content != other.content) return false
        if (msgType != other.msgType) return false
        if (msgState != other.msgState) return false
        if (age != other.age) return false
        if (sex != other.sex) return false

        return true
    }

    fun isVip():Boolean{
        // Only the value 1 counts as a member; 0, 2 or a negative value all return false.
        return is_member==1
    }

    override fun hashCode(): Int {
        // id is non-null, so it is hashed directly, while each nullable field adds 0 when null.
        var result = id.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + unreadCount
        result = 31 * result + is_on_line
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (msgType?.hashCode() ?: 0)
        result = 31 * result + (msgState?.hashCode() ?: 0)
        result = 31 * result + age.hashCode()
        result = 31 * result + sex.hashCode()
        return result
    }

    /**
     * Copies message, session and extension fields by reference, so both beans then share the same
     * attachment and map objects; id, type, avatar, name, age, sex and the status flags are kept.
     */
    fun setRecentContactData(bean: IMRecentContactYOBean) {
        this.sessionType = bean.sessionType
        this.msgState = bean.msgState
        this.mMsgAttachment = bean.mMsgAttachment
        this.mMsgDirectionEnum = bean.mMsgDirectionEnum
        this.msgType = bean.msgType
        this.msgTime = bean.msgTime
        this.content = bean.content
        this.fromAccount = bean.fromAccount
        this.msgId = bean.msgId
        this.remoteMsgExtension = bean.remoteMsgExtension
        this.recentExtension = bean.recentExtension
        this.unreadCount = bean.unreadCount
        this.locMsgExtension = bean.locMsgExtension
    }
}
