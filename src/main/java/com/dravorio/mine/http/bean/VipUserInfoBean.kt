/*
 * Mutable holder for a user's VIP state, including a nullable list of VosBean entitlements.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VipUserInfoBean : IYOKeep {
    //头像
    var avatar: String? = null

    //昵称
    var nickName: String? = null

    //会员时间
    var expireTime: Long = 0

    //会员等级
    var level: Int = 0

    //是否是会员
    var vip: Boolean = false

    //VIP权益列表
    var equity: List<VosBean>? = null

    /**
     * Both daily VIP counts default to zero.
     */
    var freeCoinEverydayVIP = 0
    var freeTimesOfMsgEverydayVIP = 0
}
