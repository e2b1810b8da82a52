/*
 * Read receipt for a one-to-one message, with the group receipt's fields except groupId.
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep
import java.math.BigInteger

data class SingleMsgReadReplyYOBean(
    var cmd: Int = 0,
    var type: Int = 0,
    var msgId: BigInteger? = null,
    var status: Int = 0
): IYOKeep
