/*
 * Heartbeat payload that adds an optional speedDating value to the inherited base fields.
 */
package com.callaro.fswebsocket.bean

import com.callaro.fsutils.IYOKeep

class DataBean(): BaseHeartbeat(), IYOKeep {
    var speedDating: Int? = null

    constructor(speedDating: Int) : this() {
        this.speedDating = speedDating
    }
}
