/*
 * Mutable response holder with a command number, message text and push id; cmd starts at 0, the
 * others at null.
 */
package com.dravorio.message.fswebsocket.event

import com.callaro.fsutils.IYOKeep

class WsResponeMsgBean : IYOKeep {

    var cmd = 0
    var msg: String? = null
    var pushId: String? = null
}
