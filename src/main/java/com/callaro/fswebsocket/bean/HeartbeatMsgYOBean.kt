/*
 * Heartbeat envelope whose data field can hold any BaseHeartbeat subclass, such as DataBean.
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep

data class HeartbeatMsgYOBean(
    var cmd: Int = 0,
    var hbbyte: String? = null,
    var data: BaseHeartbeat? = null,
    var pushId: String? = null
): IYOKeep
