/*
 * Open base class for heartbeat payloads; every field can be changed after construction, and
 * client starts as "Android".
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep

open class BaseHeartbeat (
    var appId: String? = null
): IYOKeep{
    var mediaLogId:Int? = null
    var version: String? = null
    var client: String = "Android"
}
