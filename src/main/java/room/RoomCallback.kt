/*
 * Hears one RTC room's session on behalf of a call. The session's events, as ZegoRtcEventHandler
 * routes the engine's room states to them through the worker, reach the call's handlers by
 * default: onRoomLoggedIn comes on a kick-out and onStreamPublishSuccess on a failed reconnect,
 * both RTC errors (onRoomError); onRoomLoggedOut comes when the token is about to expire, so a new
 * token is fetched (onRoomLogin); a failed login is onRoomLoginFailed.
 */
package room

interface RoomCallback {
    fun onRoomLogin(channelName: String) {}

    fun onRoomLoginFailed(channelName: String) {}

    fun onRoomStateChanged(channelName: String, state: Int) {}

    fun onRoomError(channelName: String) {}

    fun onRoomLoggedIn(roomId: String) = onRoomError(roomId)

    fun onRoomLoggedOut(roomId: String) = onRoomLogin(roomId)

    fun onLoginFailed(roomId: String, errorCode: Int) = onRoomLoginFailed(roomId)

    fun onStreamPublishSuccess(streamId: String?) {
        streamId?.let { onRoomError(it) }
    }
}
