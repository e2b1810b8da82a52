/*
 * Extends CallRespYOData with an otherAi CallUserInfo that starts as a fresh instance.
 */
package com.dravorio.call.bean.common

class AiCallRespData : CallRespYOData() {
    var otherAi: CallUserInfo = CallUserInfo()
}
