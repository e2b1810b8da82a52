package com.syrolio.redpacket.bean

import com.callaro.fsutils.IYOKeep

/*** 进入红包雨领取接口返回信息*/
data class RedPacketRainClaimBean(
    /*** 返回奖励的金额*/
    val coin: Int = 0,

    /*** 领取记录Id*/
    val logId: Long = 0,

    /*** 下一场次开始时间*/
    val nextBeginTime_: String? = null,

    /*** 下一场次开始时间*/
    val nextBeginTime: Long = 0,

    /*** 返回奖励类型*/
    val rewardType: Int = 0
) : IYOKeep
