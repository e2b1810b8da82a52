/*
 * Read receipt for a group message: msgId is a BigInteger, and every field has a default.
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep
import java.math.BigInteger

data class GroupMsgReadReplyYOBean(
    var cmd: Int = 0,
    var type: Int = 0,
    var msgId: BigInteger? = null,
    var status: Int = 0,
    var groupId: String? = null
): IYOKeep
