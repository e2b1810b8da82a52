/*
 * Entity stored by ObjectBox for one message record: addressing uids, a timestamp, a JSON payload
 * string, type codes and two reserve fields. `equals` and `hashCode` compare every property
 * together with `BaseEntity`'s state.
 */
package com.dravorio.yoimmsgdb.entity

import io.objectbox.annotation.Entity

@Entity
class MYOEntity:BaseEntity() {
    /**
     * String fields default to empty, and `msg_fs_type` and `msgSessionType` default to -1, until
     * they are assigned.
     */
    var to_yo_uid: String = ""
    var from_fs_uid: String = ""//发送者
    var c_fs_time: Long = 0
    var msg_fs_json: String = ""
    //消息类型
    var msg_fs_type: Int = -1
    var msgSessionType: Int = -1
    var chat_fs_type: Int = 0
    var fs_reserve_1: Int = 0
    var fs_reserve_2: String = ""

    /**
     * Two instances are equal only when they have the same runtime class, `super.equals` holds,
     * and all nine fields match. This includes the reserve fields and the raw `msg_fs_json` text,
     * so JSON that differs only in key order or spacing compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as MYOEntity
        if (to_yo_uid != other.to_yo_uid) return false
        if (from_fs_uid != other.from_fs_uid) return false
        if (c_fs_time != other.c_fs_time) return false
        if (msg_fs_json != other.msg_fs_json) return false
        if (msg_fs_type != other.msg_fs_type) return false
        if (msgSessionType != other.msgSessionType) return false
        if (chat_fs_type != other.chat_fs_type) return false
        if (fs_reserve_1 != other.fs_reserve_1) return false
        if (fs_reserve_2 != other.fs_reserve_2) return false
        return true
    }

    /**
     * Mixes `super.hashCode()` with the same nine fields that `equals` checks, multiplying by 31
     * at each step. Any field added to one method must be added to the other, or equal objects
     * could hash differently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + to_yo_uid.hashCode()
        result = 31 * result + from_fs_uid.hashCode()
        result = 31 * result + c_fs_time.hashCode()
        result = 31 * result + msg_fs_json.hashCode()
        result = 31 * result + msg_fs_type.hashCode()
        result = 31 * result + msgSessionType.hashCode()
        result = 31 * result + chat_fs_type.hashCode()
        result = 31 * result + fs_reserve_1.hashCode()
        result = 31 * result + fs_reserve_2.hashCode()
        return result
    }


}
