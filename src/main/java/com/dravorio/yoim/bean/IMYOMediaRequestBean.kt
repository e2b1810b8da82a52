/*
 * Bundles a request id, an IM message and btId into one value with field-by-field equality over
 * all three. recycle clears every field, after which the bean equals any other cleared bean and
 * its hash is 0.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import com.netease.nimlib.sdk.msg.model.IMMessage

data class IMYOMediaRequestBean(
    var requestId:String?,
    var mIMMessage:IMMessage?,
    var btId:String?
):IYOKeep {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IMYOMediaRequestBean) return false
        if (requestId != other.requestId) return false
        if (mIMMessage != other.mIMMessage) return false
        if (btId != other.btId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (mIMMessage?.hashCode() ?: 0)
        result = 31 * result + (btId?.hashCode() ?: 0)
        return result
    }

    /**
     * After this, equals and hashCode treat the bean as all-null, so it must be removed from any
     * hashed collection before it is recycled.
     */
    fun recycle(){
        mIMMessage=null
        requestId=null
        btId=null
    }
}
