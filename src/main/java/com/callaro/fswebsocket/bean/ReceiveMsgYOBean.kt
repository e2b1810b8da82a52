/*
 * Record for an incoming message; creation and expiry times each come as a string and as a Long
 * timestamp, with null or zero defaults.
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep

data class ReceiveMsgYOBean(
    var command: Int = 0,
    var createTime: String? = null,
    var createTimeStamp: Long = 0,
    var expireTime: String? = null,
    var expireTimeStamp: Long = 0,
    var from: String? = null,
    var msg: String? = null,
    var msgId: Long = 0,
    var type: Int = 0,
    var is_free: Int = 0,
    var free_second: Int = 0,
    var credit_low: Int = 0
): IYOKeep
