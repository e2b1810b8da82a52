/*
 * Receives ZegoExpressEngine callbacks and relays them to every registered RoomEventListener,
 * turning SDK enums and entities into plain ints, booleans and the app's own data classes.
 * Listeners live in a copy-on-write list, and addHandler skips duplicates. Some callbacks are only
 * logged, some are only forwarded, and the room, stream and user callbacks map the SDK list once
 * before handing the result to every listener. All quality callbacks go through qualityToInt, so
 * listeners see one shared numbering.
 */
package app.zego

import com.dravorio.fszegolive.zegofs.datafs.LocalStreamSYOtate
import com.dravorio.fszegolive.zegofs.datafs.RemoteStreamYOState
import com.dravorio.fszegolive.zegofs.datafs.ZegoRoomYOUserInfo
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoNetworkMode
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.CopyOnWriteArrayList
import app.log.AppLog
import org.json.JSONObject
import listener.RoomEventListener

/**
 * Fans out ZegoExpressEngine events to all registered room event listeners.
 */
class ZegoEventDispatcher : IZegoEventHandler() {

    /**
     * Maps GOOD to 1 up to UNKNOWN to 5, so MEDIUM becomes 2; any level not listed falls to 0,
     * which keeps 0 apart from every known level.
     */
    fun qualityToInt(level: ZegoStreamQualityLevel): Int = when (level) {
        ZegoStreamQualityLevel.GOOD -> 1
        ZegoStreamQualityLevel.MEDIUM -> 2
        ZegoStreamQualityLevel.BAD -> 3
        ZegoStreamQualityLevel.DIE -> 4
        ZegoStreamQualityLevel.UNKNOWN -> 5
        else -> 0
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that calls addHandler or
     * removeHandler from inside a callback causes no ConcurrentModificationException, and the
     * change takes effect from the next event.
     */
    val handlers = CopyOnWriteArrayList<RoomEventListener>()

    /**
     * Registering a listener that is already present, compared with equals, has no effect, so each
     * listener gets each event once.
     */
    fun addHandler(eventHandlerImpl: RoomEventListener) {
        if (!handlers.contains(eventHandlerImpl)) {
            handlers.add(eventHandlerImpl)
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    fun removeHandler(eventHandlerImpl: RoomEventListener) {
        handlers.remove(eventHandlerImpl)
    }

    // ---- Audio route ----

    override fun onAudioRouteChange(audioRoute: ZegoAudioRoute?) {
        // Route changes are only logged and never reach listeners.
        AppLog.logVerboseNoTag("onAudioRouteChange audioRoute=" + audioRoute)
    }

    // ---- Device exceptions ----

    override fun onLocalDeviceExceptionOccurred(
        exceptionType: ZegoDeviceExceptionType?,
        deviceType: ZegoDeviceType?,
        deviceID: String?
    ) {
        // Device exceptions are likewise only logged, with no listener call.
        AppLog.logVerboseNoTag("onLocalDeviceExceptionOccurred deviceID=" + deviceID + ";deviceType=" + deviceType + ";exceptionType=" + exceptionType)
    }

    // ---- Network ----

    override fun onNetworkModeChanged(mode: ZegoNetworkMode?) {
        // Every mode other than OFFLINE, a null mode included, is reported as true.
        handlers.forEach { it.onNetworkModeChanged(mode != ZegoNetworkMode.OFFLINE) }
    }

    override fun onNetworkQuality(
        userID: String,
        upstreamQuality: ZegoStreamQualityLevel,
        downstreamQuality: ZegoStreamQualityLevel
    ) {
        // Both directions go through qualityToInt, so GOOD upstream with BAD downstream reaches
        // listeners as 1 and 3.
        handlers.forEach { handler ->
            handler.onNetworkQuality(userID, qualityToInt(upstreamQuality), qualityToInt(downstreamQuality))
        }
    }

    // ---- Player ----

    override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality) {
        // Received audio and video byte counts pass through unchanged beside the converted level.
        handlers.forEach { handler ->
            handler.onPlayerQuality(streamID, qualityToInt(quality.level), quality.audioRecvBytes, quality.videoRecvBytes)
        }
    }

    /**
     * The first video frame is only logged.
     */
    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        AppLog.logVerboseNoTag("onPlayerRecvVideoFirstFrame=" + streamID)
    }

    override fun onPlayerStateUpdate(
        streamID: String,
        state: ZegoPlayerState,
        errorCode: Int,
        extendedData: JSONObject
    ) {
        AppLog.logVerboseNoTag("onPlayerStateUpdate streamID=" + streamID + "; state=" + state + "; errorCode=" + errorCode)
        // A new RemoteStreamYOState is built for each listener, so one listener changing its
        // object cannot affect what the next one receives; extendedData is not forwarded.
        handlers.forEach { handler ->
            val playerStatus = RemoteStreamYOState()
            playerStatus.errorCode = errorCode
            playerStatus.streamId = streamID
            // NO_PLAY, PLAY_REQUESTING and PLAYING become 0, 1 and 2; any other state leaves the
            // state field unassigned.
            when (state) {
                ZegoPlayerState.NO_PLAY -> playerStatus.state = 0
                ZegoPlayerState.PLAY_REQUESTING -> playerStatus.state = 1
                ZegoPlayerState.PLAYING -> playerStatus.state = 2
                else -> {}
            }
            handler.onPlayerState(streamID, playerStatus)
        }
    }

    override fun onPlayerVideoSizeChanged(streamID: String?, width: Int, height: Int) {
        AppLog.logVerboseNoTag("onPlayerVideoSizeChanged=" + streamID + ";width=" + width + ";height=" + height)
        // A null streamID is passed through as it is.
        handlers.forEach { it.onPlayerVideoSizeChanged(streamID, width, height) }
    }

    // ---- Publisher ----

    override fun onPublisherCapturedVideoFirstFrame(channel: ZegoPublishChannel) {
        AppLog.logVerboseNoTag("onPublisherCapturedVideoFirstFrame channel" + channel.value() + ";")
        // The channel is sent as its integer value rather than the enum.
        handlers.forEach { it.onPublisherCapturedVideoFirstFrame(channel.value()) }
    }

    override fun onPublisherQualityUpdate(streamID: String?, quality: ZegoPublishStreamQuality) {
        // Only the converted level is forwarded, and a null streamID is passed through.
        handlers.forEach { handler -> handler.onPublisherQuality(streamID, qualityToInt(quality.level)) }
    }

    override fun onPublisherStateUpdate(
        streamID: String,
        state: ZegoPublisherState,
        errorCode: Int,
        extendedData: JSONObject
    ) {
        AppLog.logVerboseNoTag("onPublisherStateUpdate streamID=" + streamID + "; state=" + state + "; errorCode=" + errorCode)
        // As for the player, a separate LocalStreamSYOtate is built for each listener, and
        // extendedData is dropped.
        handlers.forEach { handler ->
            val publisherStatus = LocalStreamSYOtate()
            publisherStatus.errorCode = errorCode
            publisherStatus.streamId = streamID
            // NO_PUBLISH, PUBLISH_REQUESTING and PUBLISHING map to 0, 1 and 2; other states leave
            // the field unassigned.
            when (state) {
                ZegoPublisherState.NO_PUBLISH -> publisherStatus.state = 0
                ZegoPublisherState.PUBLISH_REQUESTING -> publisherStatus.state = 1
                ZegoPublisherState.PUBLISHING -> publisherStatus.state = 2
                else -> {}
            }
            handler.onPublisherState(streamID, publisherStatus)
        }
    }

    override fun onPublisherVideoSizeChanged(width: Int, height: Int, channel: ZegoPublishChannel?) {
        // A null channel is reported as 0.
        handlers.forEach { it.onPublisherVideoSizeChanged(width, height, channel?.value() ?: 0) }
    }

    // ---- Remote device state ----

    override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        AppLog.logVerboseNoTag("onRemoteCameraStateUpdate streamID=" + streamID + ";state=" + state.value())
        // MUTE goes only to onRemoteCameraMuted; every other state goes to
        // onRemoteCameraStateChanged, which is true only for OPEN.
        handlers.forEach { handler ->
            if (state == ZegoRemoteDeviceState.MUTE) {
                handler.onRemoteCameraMuted(streamID)
            } else {
                handler.onRemoteCameraStateChanged(streamID, state == ZegoRemoteDeviceState.OPEN)
            }
        }
    }

    override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        AppLog.logVerboseNoTag("onRemoteMicStateUpdate streamID=" + streamID + ";state=" + state.value())
        // The mic has no separate mute path, so MUTE and every other non-OPEN state arrive as
        // false.
        handlers.forEach { handler ->
            handler.onRemoteMicStateChanged(streamID, state == ZegoRemoteDeviceState.OPEN)
        }
    }

    // ---- Room state ----

    override fun onRoomExtraInfoUpdate(roomID: String, roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>) {
        // Room extra info is only logged.
        AppLog.logVerboseNoTag("onRoomExtraInfoUpdate roomID=" + roomID + ";roomExtraInfoList=" + roomExtraInfoList)
    }

    override fun onRoomOnlineUserCountUpdate(roomID: String, count: Int) {
        // The count is forwarded unchanged.
        handlers.forEach { it.onRoomOnlineUserCountUpdate(roomID, count) }
    }

    override fun onRoomStateChanged(
        roomID: String?,
        reason: ZegoRoomStateChangedReason?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        // On LOGINED, every listener gets onRoomLoggedIn before any listener gets
        // onRoomStateChanged, because the two loops run one after the other.
        if (reason == ZegoRoomStateChangedReason.LOGINED) {
            handlers.forEach { it.onRoomLoggedIn(roomID) }
        }
        // Every reason, LOGINED included, is also sent as its integer value; a null reason is sent
        // as 0.
        handlers.forEach { it.onRoomStateChanged(roomID, reason?.value() ?: 0, errorCode) }
    }

    override fun onRoomStreamExtraInfoUpdate(roomID: String, streamList: ArrayList<ZegoStream>) {
        // The mapping runs once, before the fan-out, so all listeners receive the same list
        // instance.
        val streams = streamList.map { zs ->
            AppLog.logVerboseNoTag("onRoomStreamExtraInfoUpdate==>" + roomID + "; zs.extraInfo=" + zs.extraInfo)
            ZegoStreamYOData(zs.streamID, zs.extraInfo, zs.user.userID, zs.user.userName)
        }
        handlers.forEach { handler ->
            handler.onRoomStreamExtraInfoUpdate(roomID, streams)
        }
    }

    /**
     * A listener that changes the list it receives changes it for the listeners after it too,
     * because the mapped list is shared.
     */
    override fun onRoomStreamUpdate(
        roomID: String,
        updateType: ZegoUpdateType,
        streamList: ArrayList<ZegoStream>,
        extendedData: JSONObject
    ) {
        AppLog.logVerboseNoTag("onRoomStreamUpdate==>" + roomID + "; streamList=" + streamList + ";updateType=" + updateType)
        // The list is mapped and each stream is logged even when updateType is neither ADD nor
        // DELETE, although no listener is then called.
        val streams = streamList.map { zs ->
            AppLog.logVerboseNoTag("onRoomStreamUpdate==>" + roomID + "; zs.streamID=" + zs.streamID)
            ZegoStreamYOData(zs.streamID, zs.extraInfo, zs.user.userID, zs.user.userName)
        }
        handlers.forEach { handler ->
            when (updateType) {
                ZegoUpdateType.ADD -> handler.onRoomStreamAdded(roomID, streams)
                ZegoUpdateType.DELETE -> handler.onRoomStreamDeleted(roomID, streams)
                else -> {}
            }
        }
    }

    override fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
        AppLog.logVerboseNoTag("onRoomTokenWillExpire roomID=" + roomID + "; remainTimeInSecond=" + remainTimeInSecond)
        // The remaining seconds are passed through unchanged, so listeners can renew before
        // expiry.
        handlers.forEach { it.onRoomTokenWillExpire(roomID, remainTimeInSecond) }
    }

    override fun onRoomUserUpdate(
        roomID: String,
        updateType: ZegoUpdateType,
        userList: ArrayList<ZegoUser>
    ) {
        // Each user is tagged with the roomID of the callback, because ZegoUser carries no room.
        val users = userList.map { u ->
            ZegoRoomYOUserInfo(u.userID, u.userName, roomID)
        }
        // Only ADD and DELETE reach listeners; any other update type is dropped after mapping.
        handlers.forEach { handler ->
            when (updateType) {
                ZegoUpdateType.ADD -> handler.onRoomUserAdded(roomID, users)
                ZegoUpdateType.DELETE -> handler.onRoomUserDeleted(roomID, users)
                else -> {}
            }
        }
    }
}
