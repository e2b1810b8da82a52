/*
 * Entity stored by ObjectBox that holds one record's identifiers, timestamp, type code and text
 * content, with value equality over its own fields plus `BaseEntity`'s.
 */
package com.dravorio.yoimmsgdb.entity

import io.objectbox.annotation.Entity

@Entity
class CYO: BaseEntity() {
    var c_yo_uid: String = ""
    var from_fs_uid: String = ""//发送者
    var msg_fs_uid: String = ""
    //时间戳
    var u_fs_time: Long = 0L
    var msg_fs_type: Int = -1//消息类型
    //聊天内容
    var chat_fs_content: String = ""

    /**
     * Equality needs the exact same runtime class, a true `super.equals`, and equal values in all
     * six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as CYO
        if (c_yo_uid != other.c_yo_uid) return false
        if (from_fs_uid != other.from_fs_uid) return false
        if (msg_fs_uid != other.msg_fs_uid) return false
        if (u_fs_time != other.u_fs_time) return false
        if (msg_fs_type != other.msg_fs_type) return false
        if (chat_fs_content != other.chat_fs_content) return false
        return true
    }

    /**
     * Combines `super.hashCode()` with the same six fields as `equals`, multiplying by 31 at each
     * step, so equal objects hash alike; keep both lists in step when adding fields.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + c_yo_uid.hashCode()
        result = 31 * result + from_fs_uid.hashCode()
        result = 31 * result + msg_fs_uid.hashCode()
        result = 31 * result + u_fs_time.hashCode()
        result = 31 * result + msg_fs_type.hashCode()
        result = 31 * result + chat_fs_content.hashCode()
        return result
    }
}
