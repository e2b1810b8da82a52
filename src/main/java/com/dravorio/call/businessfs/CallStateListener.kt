/*
 * Receives call lifecycle, media and RTC stream events. Almost every callback has an empty default
 * body, so an implementer overrides only what it needs. The second group of callbacks does no work
 * of its own and forwards to members of the first group.
 */
package com.dravorio.call.businessfs

import com.dravorio.call.bean.common.CallData
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData

interface CallStateListener {
    /**
     * 呼叫被取消
     */
    fun onCallCancelled() {}

    /**
     * 呼叫發起
     */
    fun onCallStarted() {}

    /**
     * 呼叫已建立，即接聽通話
     */
    fun onCallAnswered() {}

    /**
     * 呼叫被拒絕
     */
    fun onCallRejected() {}

    /**
     * 呼叫已結束
     */
    fun onCallEnded() {}

    fun onCallRinging() {}

    /**
     * 呼叫存在錯誤
     */
    fun onCallError(callId: String, code: Int, rCode: Int) {}

    /**
     * 成員發生改變的時候
     */
    fun onMembersChanged(callId: String, members: List<*>) {}

    /**
     * 參與人發生改變的時候
     */
    fun onParticipantsUpdated(callId: String, participants: List<*>) {}

    /**
     * 呼叫持續時間更新
     */
    fun onDurationUpdate(duration: Long) {}

    /**
     * 呼叫狀態已更新
     */
    fun onCallStateChanged(isAppForeground: Boolean, intent: Int, duration: Long, callData: CallData) {}

    /**
     * 麥克風 靜音狀態已改變
     */
    fun onMuteChanged(isMute: Boolean) {}

    /**
     * This is the only callback without a default body, so every implementer must supply it.
     */
    fun onSpeakerChanged(isSpeaker: Boolean)

    fun onCountdownTick(count: Long) {}

    fun onCallConnected() {}

    // CallManager's notices, as the names above take them.
    fun onCameraStatusChanged(isCameraOn: Boolean) = onMuteChanged(isCameraOn)

    fun onCountdownCancelled() = onCallCancelled()

    /**
     * The arguments pass by position: release becomes isAppForeground and scene becomes intent.
     */
    fun onCallEnding(release: Boolean, scene: Int, duration: Long, data: CallData) =
        onCallStateChanged(release, scene, duration, data)

    fun onRemoteUpdate() = onCallAnswered()

    fun onLocalUpdate() = onCallRejected()

    fun onRemoteLeave() = onCallEnded()

    fun onRtcJoined(uid: Long) = onDurationUpdate(uid)

    fun onRtcJoinFailed() = onCallConnected()

    // The RTC room's remote streams came or went; the media permissions were refused.
    fun onRemoteStreamAdded(roomId: String, streamData: List<ZegoStreamYOData>) {}

    fun onRemoteStreamRemoved(roomId: String, streamData: List<ZegoStreamYOData>) {}

    fun onPermissionDenied() {}
}
