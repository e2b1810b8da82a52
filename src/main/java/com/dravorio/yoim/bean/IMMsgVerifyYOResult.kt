/*
 * Result of verifying one IM message, with its state, error details and a time value.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

class IMMsgVerifyYOResult : IYOKeep {
    var msgType = 0//消息类型
    var msgUid: String? = null
    /**
     * Starts at -1, the same value as fail below, until a state is set.
     */
    var msgState = -1
    var errorCode: Int? = 0
    var errorMsg: String? = null

    var anchorMsgTime: Long = 0L

    companion object {
        /** 成功*/
        const val success = 0

        /** 失败*/
        const val fail = -1

        /** 被拒绝*/
        const val reject = -2

        /** 发送失败*/
        const val send_fail = -3

        /** 消息审核中*/
        const val checking = -6

        /** 余额不足*/
        const val no_money = -5
    }
}
