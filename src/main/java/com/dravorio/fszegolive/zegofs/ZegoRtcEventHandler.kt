/*
 * Translates room events received through RoomEventListener into calls on one ZegoRtcWorker.
 * Stream size updates and disconnects are forwarded directly. Room state changes are dispatched by
 * their decoded reason, and token-expiry warnings call unregisterRoom for the affected room.
 */
package com.dravorio.fszegolive.zegofs

import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import listener.RoomEventListener
import app.log.AppLog

class ZegoRtcEventHandler(private val worker: ZegoRtcWorker) :
    RoomEventListener {

    override fun onRoomStreamUpdate(channel: Int, width: Int, height: Int) {
        worker.onPublisherVideoSizeChanged(channel, width, height)
    }

    override fun onRoomStateChanged(roomId: String?, reason: Int, errorCode: Int) {
        if (roomId == null) return

        AppLog.logVerboseNoTag("onRoomStateChanged roomID=$roomId; reason=$errorCode;state=$reason")

        // The raw Int is converted to the SDK enum. Reasons with no branch here, including
        // LOGINING and any unmapped value, fall into the empty else and only get logged.
        when (ZegoRoomStateChangedReason.getZegoRoomStateChangedReason(reason)) {


            ZegoRoomStateChangedReason.LOGOUT ->{
                AppLog.logVerboseNoTag("LOGOUT========>")

            }
            ZegoRoomStateChangedReason.KICK_OUT ->{
                AppLog.logVerboseNoTag("KICK_OUT========>")
                worker.leaveRoom(roomId)
            }
            ZegoRoomStateChangedReason.LOGINED ->{
                AppLog.logVerboseNoTag("LOGINED========>")

                worker.stopRoomPublishing(roomId)
            }
            ZegoRoomStateChangedReason.LOGIN_FAILED->{
                AppLog.logVerboseNoTag("LOGIN_FAILED========>")

                // The errorCode from the event is passed through as the second argument,
                // unchanged.
                worker.onLoginFailed(roomId, errorCode)
            }
            ZegoRoomStateChangedReason.LOGOUT_FAILED->{
                AppLog.logVerboseNoTag("LOGOUT_FAILED========>")
                worker.setPlayVideoMode(roomId, errorCode)

            }
            ZegoRoomStateChangedReason.RECONNECTED ->
                AppLog.logVerboseNoTag("RECONNECTED========>")

            ZegoRoomStateChangedReason.RECONNECTING ->
                AppLog.logVerboseNoTag("RECONNECTING========>")

            ZegoRoomStateChangedReason.RECONNECT_FAILED->{
                worker.stopPlayStream(roomId)
                AppLog.logVerboseNoTag("RECONNECT_FAILED========>")
            }



            else -> {}


        }


    }


    /**
     * remainTimeInSecond is only logged; the room is handed to unregisterRoom whatever time
     * remains.
     */
    override fun onRtcTokenPrivilegeWillExpire(roomID: String, remainTimeInSecond: Int) {
        AppLog.logVerboseNoTag("onRtcTokenPrivilegeWillExpire$roomID; remainTimeInSecond=$remainTimeInSecond")
        worker.unregisterRoom(roomID)

    }

    override fun onRoomDisconnected(errorCode: Int) {
        worker.onCameraStarted()

    }


}
