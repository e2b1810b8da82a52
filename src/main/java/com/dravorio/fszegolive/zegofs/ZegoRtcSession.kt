/*
 * Holds one room's join and publish state over a ZegoExpressEngine. Callers must call setRoomInfo
 * before joinRoom. The isRoomJoined and isPublishing flags make repeat join and publish calls
 * no-ops until they are reset. Room callbacks are forwarded to listener only when their room ID
 * matches the stored roomId, and logoutRoom(true) drops the engine, after which the session does
 * nothing.
 */
package com.dravorio.fszegolive.zegofs

import android.content.Context
import android.view.TextureView
import android.view.View
import room.RoomCallback
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.zegofs.viewfs.ZegoCameraYOTextureView
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import app.log.AppLog

/**
 * Declared var and nullable so logoutRoom can drop it; every later call through ?. is then a
 * no-op.
 */
class ZegoRtcSession(private var engine: ZegoExpressEngine?) {


    private var roomId: String? = null
    private var rtcToken: String? = null
    private var isRoomJoined = false
    private var isPublishing = false
    var userName: String? = null

    var listener: RoomCallback? = null

    var rtcUserId: Long = 0L



    /**
     * Events for other rooms are ignored, and so is every event while roomId is null.
     */
    fun onRoomLoggedIn(roomId: String) {
        if (this.roomId == roomId) {
            listener?.onRoomLoggedIn(roomId)
        }

    }


    fun onRoomLoggedOut(roomID: String) {
        if (this.roomId == roomID) {
            listener?.onRoomLoggedOut(roomID)
        }
    }
    /**
     * The flag is set before login, so repeat calls are skipped until onLoginFailed or logoutRoom
     * clears it. The logoutRoom call before loginRoom drops any earlier login to the same room ID.
     */
    fun joinRoom() {
        if (!isRoomJoined) {
            isRoomJoined = true

            AppLog.logVerboseNoTag(" joinRoom = roomId=$roomId;rtcUId=$rtcUserId")

            val roomConfig = ZegoRoomConfig().apply {
                this.token = rtcToken
                isUserStatusNotify = true
            }

            // The SDK user ID is the decimal text of rtcUserId; for example, 1234L becomes "1234".
            val user = ZegoUser(rtcUserId.toString())


            engine?.logoutRoom(roomId)
            engine?.loginRoom(roomId, user, roomConfig)

        } else {
            AppLog.logVerboseNoTag(" isJoinedRoom = true =========> ")
        }
    }

    fun onJoinRoomSuccess(roomId: String) {
        AppLog.logVerboseNoTag("joinRoomSuccess roomId=$roomId")

    }

    fun onLogoutFailed(roomId: String, errorCode: Int) {
        AppLog.logVerboseNoTag("loginOutFail roomId=$roomId; reason=$errorCode")
    }

    fun onLoginFailed(roomId: String, errorCode: Int) {
        if (this.roomId == roomId) {

            // Clearing the flag lets a later joinRoom retry the login.
            isRoomJoined = false

            // 登陆失败  //回调到房间管理器

            listener?.onLoginFailed(roomId, errorCode)
        }
    }


    // 先停止推流 在登出room 如果确定不再加入 则注销所有参数和引用对象
    fun logoutRoom(logoutRtc:Boolean  = true) {
        // With logoutRtc false, only publishing stops; the room, token, listener and engine are
        // kept for reuse.
        AppLog.logVerboseNoTag("logoutRoom=======>$roomId;logoutRtc=$logoutRtc")

        stopPublishing()

        if (logoutRtc){
            if (isRoomJoined) {
                isRoomJoined = false
                engine?.logoutRoom(roomId)
            }
            rtcToken = null
            roomId = null
            listener = null

            engine = null

        }


    }



    fun onStreamPublishSuccess(streamId: String?){
        // Success is reported only when the published stream ID equals the room ID.
        if (roomId == streamId) {
            listener?.onStreamPublishSuccess(streamId)
        }

    }

    /**
     * 创建ui控件
     */

    fun createVideoView(cxt: Context, streamId: String?, isPreview: Boolean, isCdn: Boolean): View {


        // 判断使用openGl
        val textureView: View

        if (isPreview) {
            AppLog.logVerboseNoTag("添加预览画面--1--BaseRtcEngine.userCustomCapture==" + BaseRtcYOEngine.isReady())
            // With custom capture, the custom view is returned and startPreview is not called.
            // Otherwise a plain TextureView is bound to an ASPECT_FILL canvas and the preview is
            // started on it.
            if (BaseRtcYOEngine.isReady()) {

                textureView =  ZegoCameraYOTextureView(cxt.applicationContext)
            } else {
                val view = TextureView(cxt.applicationContext)
                val canvas = ZegoCanvas(view)
                canvas.viewMode = ZegoViewMode.ASPECT_FILL
                textureView = view



                engine?.startPreview(canvas)
            }
        } else {
            val view = TextureView(cxt.applicationContext)
            val canvas = ZegoCanvas(view)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL

            textureView = view


            if (isCdn) {

                // 拉取CDN和底下连麦流
                val config = ZegoPlayerConfig()
                // CDN_PLUS resource mode, with the current roomId set on the player config.
                config.resourceMode = ZegoStreamResourceMode.CDN_PLUS

                config.roomID = roomId
                engine?.startPlayingStream(streamId, canvas, config)
            } else {

                engine?.startPlayingStream(streamId, canvas)
            }


        }

        return textureView
    }

    fun renewToken(roomId: String, token: String) {
        engine?.renewToken(roomId, token)

    }


    fun setRoomInfo(roomId: String, rtcToken: String, rtcUId: Long, userName: String?) {
        this.userName = userName

        this.roomId = roomId
        this.rtcUserId = rtcUId
        this.rtcToken = rtcToken

    }


    fun startPlaying(streamId: String) {
        // Passes neither a canvas nor a player config.
        engine?.startPlayingStream(streamId, null, null)
    }

    fun startPublishing(streamID: String?, isLiveMode: Boolean) {
        if (!isPublishing) {
            isPublishing = true
            // In live mode the publisher config carries the current roomId. The flag is set before
            // the call, so a second call is ignored until stopPublishing resets it.
            if (isLiveMode) {
                val config = ZegoPublisherConfig().apply {
                    roomID = roomId

                }
                engine?.startPublishingStream(streamID, config, ZegoPublishChannel.MAIN)

            } else {
                engine?.startPublishingStream(streamID)

            }
        }
    }

    fun stopPlaying(streamId: String) {

        AppLog.logVerboseNoTag("stopPlayingStream streamId=$streamId")

        engine?.stopPlayingStream(streamId)

    }

    fun stopPublishing() {
        if (isPublishing) {
            isPublishing = false
            engine?.stopPublishingStream()
        }
    }

    fun clearListener() {
        this.listener = null
    }



    fun registerRtcEvent(listener: RoomCallback?) {
        this.listener = listener
    }
}
