/*
 * Describes a risk check that needs a short recorded video; type takes one of the two constants
 * below.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import crypto.StringDecoder

/*
* 拒绝和充值上限风控,需要录制短视频
* */
data class RiskVideoTipsBean(
    var type: String?=null, //REJECT,RECHARGE_LIMIT
    var content: String?=null,
    var videoText: List<String>?=null,
) : IYOKeep {
    /**
     * Shared constants that the type field takes.
     */
    companion object {
        @JvmField
        val REJECT = StringDecoder.decode("", "")
        @JvmField
        val RECHARGE_LIMIT = StringDecoder.decode("", "")
    }
}
