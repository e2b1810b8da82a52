/*
 * Hears the RTC engine's room, stream and device events, in the app's own terms. The dispatcher
 * calls the first group; by default each of them hands on to the name its listeners override
 * (a stream added is a user joined, a player state a remote stream state, ...).
 */
package listener

import com.dravorio.fszegolive.zegofs.datafs.LocalStreamSYOtate
import com.dravorio.fszegolive.zegofs.datafs.RemoteStreamYOState
import com.dravorio.fszegolive.zegofs.datafs.ZegoRoomYOUserInfo
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData

interface RoomEventListener {
    fun onNetworkModeChanged(connected: Boolean) {}

    fun onNetworkQuality(userId: String, upstreamQuality: Int, downstreamQuality: Int) {}

    fun onPlayerQuality(streamId: String, quality: Int, audioRecvBytes: Double, videoRecvBytes: Double) {}

    fun onPlayerState(streamId: String, state: RemoteStreamYOState) = onRemoteStreamState(streamId, state)

    fun onPlayerVideoSizeChanged(streamID: String?, width: Int, height: Int) {}

    fun onPublisherCapturedVideoFirstFrame(channel: Int) {}

    fun onPublisherQuality(streamId: String?, quality: Int) {}

    fun onPublisherState(streamId: String, state: LocalStreamSYOtate) = onLocalStreamState(streamId, state)

    fun onPublisherVideoSizeChanged(width: Int, height: Int, extra: Int) = onRoomStreamUpdate(width, height, extra)

    fun onRemoteCameraMuted(streamId: String?) {}

    fun onRemoteCameraStateChanged(streamId: String?, isOpen: Boolean) {}

    fun onRemoteMicStateChanged(streamId: String, isOpen: Boolean) {}

    fun onRoomOnlineUserCountUpdate(roomId: String, count: Int) {}

    fun onRoomLoggedIn(roomId: String?) = onChannelJoined(roomId)

    fun onRoomStateChanged(roomId: String?, reason: Int, errorCode: Int) {}

    fun onRoomStreamExtraInfoUpdate(roomId: String, streams: List<ZegoStreamYOData>) {}

    fun onRoomStreamAdded(roomId: String, streams: List<ZegoStreamYOData>) = onRtcUserJoined(roomId, streams)

    fun onRoomStreamDeleted(roomId: String, streams: List<ZegoStreamYOData>) = onStreamRemoved(roomId, streams)

    fun onRoomTokenWillExpire(roomId: String, remainTimeInSecond: Int) = onRtcTokenPrivilegeWillExpire(roomId, remainTimeInSecond)

    fun onRoomUserAdded(roomId: String, users: List<ZegoRoomYOUserInfo>) {}

    fun onRoomUserDeleted(roomId: String, users: List<ZegoRoomYOUserInfo>) {}

    // The names the app's listeners override.
    fun onRtcUserJoined(roomId: String, streamData: List<ZegoStreamYOData>) {}

    fun onStreamRemoved(channelName: String, userList: List<ZegoStreamYOData>) {}

    fun onChannelJoined(channelName: String?) {}

    fun onLocalStreamState(streamId: String?, state: LocalStreamSYOtate?) {}

    fun onRemoteStreamState(streamId: String?, state: RemoteStreamYOState?) {}

    /** The published video's size (width, height, then the channel), under its older name. */
    fun onRoomStreamUpdate(channel: Int, width: Int, height: Int) {}

    fun onRtcTokenPrivilegeWillExpire(roomID: String, remainTimeInSecond: Int) {}

    fun onRoomDisconnected(errorCode: Int) {}
}
