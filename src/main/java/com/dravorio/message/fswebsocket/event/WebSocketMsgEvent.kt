/*
 * Mutable holder for one websocket message: command number, data text, push id, a code and
 * connection status. Unset fields stay 0 or null.
 */
package com.dravorio.message.fswebsocket.event

import com.callaro.fsutils.IYOKeep
import com.callaro.fswebsocket.config.IMSConnectYOStatus

class WebSocketMsgEvent : IYOKeep {

    var cmd = 0
    var data: String? = null
    var pushId: String? = null
    var code = 0
    var socketConnectStatus: IMSConnectYOStatus? = null

    constructor() {}

    /**
     * Sets only cmd and data; pushId, code and status keep their defaults.
     */
    constructor(cmd: Int, data: String?) {
        this.cmd = cmd
        this.data = data
    }
}
