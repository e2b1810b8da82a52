/*
 * Plays the reply audio of a voice call as it streams in, through StreamAudioPlayer, one media
 * source per message id. The facade's listener hears when a message's audio arrives, when it
 * starts playing and when it ends, or is cut off by cancelAll.
 */
package com.garsaren.opensdk_android.voice_call.audio

import com.garsaren.opensdk_android.voice_call.audio2.StreamAudioPlayer
import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason
import com.garsaren.opensdk_android.voice_call.util.MainThreadUtil
import com.google.android.exoplayer2.Player
import params.AudioConfig

class AudioPlay : AudioPlayer {
    lateinit var streamRequestManager: AudioWriteFacade

    /** The message now streaming or playing; null when none is. */
    private var currentMsgId: String? = null

    private val playbackCallback = object : StreamAudioPlayer.PlaybackCallback {
        override fun onPlaybackEvent(state: Int, reason: AudioEndReason?) {
            if (state == Player.STATE_ENDED) currentMsgId = null
            MainThreadUtil.runOnMainThread {
                val listener = streamRequestManager.listener
                when (state) {
                    Player.STATE_READY -> listener?.onAudioMsgPlayStart()
                    Player.STATE_ENDED -> listener?.onAudioMsgPlayEnd(reason == null, reason)
                }
            }
        }
    }

    /** data is one decoded chunk of message msgId; isEnd marks its last. */
    fun playAudioFromHexString(msgId: String, data: ByteArray, isEnd: Boolean) {
        val newMsg = msgId != currentMsgId
        // A new id first ends the message still playing, and that end clears currentMsgId.
        StreamAudioPlayer.playAudioFromByteArray(data, msgId, isEnd, playbackCallback)
        if (newMsg) {
            currentMsgId = msgId
            streamRequestManager.listener?.onAudioMsgReceived()
        }
    }

    override fun cancelAll(stopCurrent: Boolean, notifyListener: Boolean, clearBuffer: Boolean) {
        if (currentMsgId == null) return
        if (stopCurrent) {
            resetPlayer()
        }
        if (notifyListener) {
            streamRequestManager.listener?.onAudioMsgPlayEnd(false, AudioEndReason.BY_INTERRUPTED)
        }
        if (clearBuffer || stopCurrent) {
            currentMsgId = null
        }
    }

    /** The user spoke over the reply: it is cut off at once. */
    fun interruptReply(config: AudioConfig?) {
        cancelAll(stopCurrent = true, notifyListener = true, clearBuffer = true)
    }

    companion object {
        fun resetPlayer() {
            StreamAudioPlayer.release()
        }
    }
}
