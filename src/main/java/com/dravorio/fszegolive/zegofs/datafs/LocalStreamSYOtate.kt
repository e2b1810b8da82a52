/*
 * State of the published (local) stream: 0 not publishing, 1 requesting, 2 publishing, with the
 * error code.
 */
package com.dravorio.fszegolive.zegofs.datafs

class LocalStreamSYOtate {
    var streamId: String? = null
    var state: Int = 0
    var errorCode: Int = 0

    override fun toString() = "LocalStreamSYOtate(streamId=$streamId, state=$state, errorCode=$errorCode)"
}
