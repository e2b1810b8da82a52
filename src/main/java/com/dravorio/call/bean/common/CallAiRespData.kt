/*
 * Holds three nullable fields, speedLogId, aid and aiAccId, all defaulting to null.
 */
package com.dravorio.call.bean.common

import com.callaro.fsutils.IYOKeep

/**
 * ClassDes : ai通话接口  返回使用
 */
class CallAiRespData : IYOKeep {
    var speedLogId: Int? = null
    var aid: Int? = null
    var aiAccId: String? = null
}
