/*
 * Holds a claim log id and a session duration, both defaulting to zero.
 */
package com.syrolio.redpacket.bean

import com.callaro.fsutils.IYOKeep

data class RedPacketStartBean(
    val logId: Long = 0,

    val sessionDuration: Int = 0
) : IYOKeep
