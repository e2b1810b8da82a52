/*
 * Describes a user on a mic slot with stream, media status and follow fields. equals and hashCode
 * rest only on userId and streamId.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable
import java.util.Objects

class MicUserBean : Serializable, IYOKeep {
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var streamId: String? = null
    var avatarFrame: String? = null
    var micStatus: Int = -100 // -100初始状态
    var cameraStatus: Int = -100 // -100初始状态
    var isFollowed: Boolean = false
    var pkId: String? = null//这是是pk相关的id

    // A state of -100 means it has not been set yet
    fun checkState(state: Int): Boolean {
        return state != -100
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a MicUserBean.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MicUserBean
        return userId == that.userId && streamId == that.streamId
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so beans that are equal also get equal
        // hash codes.
        return Objects.hash(userId, streamId)
    }

}
