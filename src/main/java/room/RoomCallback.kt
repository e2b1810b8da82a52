/*
 * Hears one RTC room's session. The session reports login, logout, failure and publishing
 * (onRoomLoggedIn, ...); by default these reach the call's handlers onRoomLogin, onRoomLoginFailed
 * and onRoomError (a room that is logged out under a call is an RTC error).
 */
package room

interface RoomCallback {
    fun onRoomLogin(channelName: String) {}

    fun onRoomLoginFailed(channelName: String) {}

    fun onRoomStateChanged(channelName: String, state: Int) {}

    fun onRoomError(channelName: String) {}

    fun onRoomLoggedIn(roomId: String) = onRoomLogin(roomId)

    fun onRoomLoggedOut(roomId: String) = onRoomError(roomId)

    fun onLoginFailed(roomId: String, errorCode: Int) {
        onRoomLoginFailed(roomId)
        onRoomStateChanged(roomId, errorCode)
    }

    fun onStreamPublishSuccess(streamId: String?) {}
}
