/*
 * Holds the mutable state of one call: status, direction, vendor, channel, billing values, camera
 * states and both parties' user info. The parcel constructor and writeToParcel must handle the
 * same fields in the same order and widths, and CallDataCreator routes parcels into that
 * constructor. reset() lets one instance be reused for the next call, while copy() starts a new
 * instance from a subset of fields.
 */
package com.dravorio.call.bean.common

import android.os.Parcel
import android.os.Parcelable

import app.log.AppLog

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.callaro.fsutils.IYOKeep

class CallData constructor() : Parcelable, IYOKeep {

    /**
     * Fields absent from the parcel, such as minKeepAlive, style and both camera states, keep
     * their declared defaults.
     */
    constructor(parcel: Parcel) : this() {
        // Status travels as an enum ordinal, so reordering CallStatus changes what stored numbers
        // mean; -1 gives IDLE and any other out-of-range value throws.
        callStatus = when (val status = parcel.readInt()) {
            -1 -> CallStatus.IDLE
            else -> CallStatus.values()[status]
        }
        // A null direction is written as -1 and comes back as null; 1 becomes the second
        // CallDirect constant.
        direct = when (val dir = parcel.readInt()) {
            -1 -> null
            else -> CallDirect.values()[dir]
        }
        rtcChannelName = parcel.readString()
        mIsZoomMode = parcel.readByte() != 0.toByte()
        hasPayer = parcel.readByte() != 0.toByte()
        coin = parcel.readInt()
        freeDuration = parcel.readInt()
        meUserInfo = parcel.readParcelable(CallUserInfo::class.java.classLoader)
        otherUserInfo = parcel.readParcelable(CallUserInfo::class.java.classLoader)
        callType = parcel.readInt()
        audioMute = parcel.readInt()
        // Written as a full int, not a byte like the two booleans above, so it must be read with
        // readInt.
        speakerphoneEnabled = parcel.readInt() == 1
        chatRoomId = parcel.readString()
        recordVideo = parcel.readString()
        scene = parcel.readInt()
        // Vendor travels by its value field through VendorType.fromValue, so it does not depend on
        // constant order.
        vendor = VendorType.fromValue(parcel.readInt())
    }

    var callStatus: CallStatus = CallStatus.IDLE

    var shieldVideoCall = false

    var minKeepAlive = 0
    var direct: CallDirect? = null
    var vendor: VendorType = VendorType.NONE

    /**
     * 相机状态
     */
    var localCameraState: DeviceState = DeviceState.OPEN_STATE
    var remoteCameraState: DeviceState = DeviceState.OPEN_STATE

    // 对方的用户信息
    var otherUserInfo: CallUserInfo? = null
    var meUserInfo: CallUserInfo? = null

    var hasPayer = false

    var recordVideo: String? = null

    var rtcChannelName: String? = null

    var callType = 3

    var freeDuration = 0

    var mIsZoomMode = false

    var coin = -1

    var otherIsCalling: Boolean? = null

    var audioMute = 0

    var speakerphoneEnabled = true

    var joinRtcChannelSuccess = false

    var chatRoomId: String? = null

    var scene = 0

    /**
     * Only the value 1 enables enableCloseCameraMode.
     */
    var style = 0

    var triggerScene: TriggerScene? = null
    var isNeedReloadRemoteFrame = false

    var aiUserInfo: AiCallRespBean? = null

    var aiUserDetailInfo: AiInfoDetailBean? = null


    var canSetDisturb: Boolean? = null
    var disturbInterval = 0

    var mCloseCameraAnswer = false


    /**
     * Returns most fields to their defaults; vendor, callType and freeDuration keep their current
     * values.
     */
    fun reset() {
        otherUserInfo = null
        meUserInfo = null
        mIsZoomMode = false
        hasPayer = false
        coin = -1

        // Runs after coin is cleared, so it always logs -1.
        AppLog.logWarnNoTag("reset===this.coin ======" + coin)
        direct = null
        rtcChannelName = null
        audioMute = 0

        speakerphoneEnabled = true
        callStatus = CallStatus.IDLE
        joinRtcChannelSuccess = false
        minKeepAlive = 0
        chatRoomId = null
        recordVideo = null
        scene = 0
        triggerScene = null
        isNeedReloadRemoteFrame = false
        localCameraState = DeviceState.OPEN_STATE
        remoteCameraState = DeviceState.OPEN_STATE
        shieldVideoCall = false
        canSetDisturb = null
        disturbInterval = 0
        style = 0
        aiUserInfo = null
        aiUserDetailInfo = null
        otherIsCalling = null

        mCloseCameraAnswer = false
    }

    /**
     * The copy shares the same CallUserInfo objects by reference; camera states, style, AI info,
     * triggerScene and the other unassigned fields start at defaults.
     */
    fun copy(): CallData {
        val callData = CallData()
        callData.vendor = vendor
        callData.recordVideo = recordVideo
        callData.meUserInfo = meUserInfo
        callData.otherUserInfo = otherUserInfo
        callData.callStatus = callStatus
        callData.callType = callType
        callData.direct = direct
        callData.scene = scene
        callData.mIsZoomMode = mIsZoomMode
        callData.hasPayer = hasPayer
        callData.coin = coin
        callData.freeDuration = freeDuration
        callData.minKeepAlive = minKeepAlive
        callData.joinRtcChannelSuccess = joinRtcChannelSuccess
        callData.chatRoomId = chatRoomId
        callData.rtcChannelName = rtcChannelName
        callData.speakerphoneEnabled = speakerphoneEnabled
        callData.audioMute = audioMute
        return callData
    }


    /**
     * These compare against one DeviceState each, so MUTE_STATE counts as neither open nor closed.
     */
    fun isRemoteCameraCloseState() = remoteCameraState == DeviceState.CLOSE_STATE

    fun isRemoteCameraMuteState() = remoteCameraState == DeviceState.MUTE_STATE

    fun isRemoteCameraOpen() = remoteCameraState == DeviceState.OPEN_STATE

    fun isLocalCameraOpen() = localCameraState == DeviceState.OPEN_STATE

    /**
     * 闭镜是否可用
     */
    fun enableCloseCameraMode() = style == 1

    override fun toString(): String {
        return "CallData(callStatus=$callStatus, direct=$direct," +
                "  vendor=$vendor, rtcChannelName=$rtcChannelName," +
                " shieldVideoCall=$shieldVideoCall, localCameraState=$localCameraState," +
                " remoteCameraState=$remoteCameraState, coin=$coin, freeDuration=$freeDuration," +
                " mIsZoomMode=$mIsZoomMode, meUserInfo=$meUserInfo," +
                " otherUserInfo=$otherUserInfo, callType=$callType, audioMute=$audioMute," +
                " speakerphoneEnabled=$speakerphoneEnabled, joinRtcChannelSuccess=$joinRtcChannelSuccess," +
                " chatRoomId=$chatRoomId, minKeepAlive=$minKeepAlive, recordVideo=$recordVideo, scene=$scene)"
    }


    /**
     * Must mirror the parcel constructor: booleans as bytes except speakerphoneEnabled as an int,
     * enums as ordinal or -1, vendor as its value; each CallUserInfo is nested through its own
     * writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(callStatus.ordinal)
        parcel.writeInt(direct?.ordinal ?: -1)
        parcel.writeString(rtcChannelName)
        parcel.writeByte(if (mIsZoomMode) 1 else 0)
        parcel.writeByte(if (hasPayer) 1 else 0)
        parcel.writeInt(coin)
        parcel.writeInt(freeDuration)
        parcel.writeParcelable(meUserInfo, flags)
        parcel.writeParcelable(otherUserInfo, flags)
        parcel.writeInt(callType)
        parcel.writeInt(audioMute)
        parcel.writeInt(if (speakerphoneEnabled) 1 else 0)
        parcel.writeString(chatRoomId)
        parcel.writeString(recordVideo)
        parcel.writeInt(scene)
        parcel.writeInt(vendor.value)
    }

    /**
     * Returns 0 since nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallData> = CallDataCreator()
    }
}
