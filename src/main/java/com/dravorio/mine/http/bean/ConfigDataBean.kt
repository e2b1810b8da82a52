/*
 * Carries five on/off switches as Ints, each defaulting to 0, which the field comments mark as
 * off.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class ConfigDataBean : IYOKeep {
    //礼物匿名开关，0是关，1是开
    var giftAnonymous: Int = 0
    // 兴趣推送开关，0是关，1是开
    var interestPullWire: Int = 0
    // 互相点赞上线提示开关，0是关，1是开
    var likeOnlineNotice: Int = 0
    //系统推送开关，0是关，1是开
    var systemPullWire: Int = 0
    // 直播间匿名开关，0是关，1是开
    var tvAnonymous: Int = 0
}
