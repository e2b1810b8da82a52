/*
 * Holds nullable media, AI account and AI ids.
 */
package com.dravorio.call.bean.common

import com.callaro.fsutils.IYOKeep

/**
 * ClassDes : ai通话接口  返回使用
 */
data class AiCallRespBean(
    var mediaId: Int?,
    val aiAccId: String?,
    val aiId: Int?
) : IYOKeep {

    /**
     * Only mediaId is labelled: mediaId 5, aiAccId "ab" and aiId 7 print as
     * AiCallRespBean(mediaId=5ab7).
     */
    override fun toString(): String {
        return "AiCallRespBean(mediaId=$mediaId" +
                "$aiAccId$aiId)"
    }
}
