/*
 * State of a played (remote) stream: 0 not playing, 1 requesting, 2 playing, with the error code.
 */
package com.dravorio.fszegolive.zegofs.datafs

class RemoteStreamYOState {
    var streamId: String? = null
    var state: Int = 0
    var errorCode: Int = 0

    override fun toString() = "RemoteStreamYOState(streamId=$streamId, state=$state, errorCode=$errorCode)"
}
