package com.dravorio.message.media

import audio.AudioBubble
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Shows the playback of a voice message on its bubble, while the bubble still shows that message. */
class AudioPlaybackListener(private val bubble: AudioBubble) {
    private fun shows(message: IMMessage) = bubble.isBubbleVisible && bubble.isTagMatch(message.uuid)

    fun onPlayStart(message: IMMessage) {
        if (shows(message)) bubble.play()
    }

    fun onPlayProgress(message: IMMessage, remainingMillis: Long) {
        if (shows(message)) bubble.updateDuration(remainingMillis)
    }

    fun onPlayEnd(message: IMMessage, durationMillis: Long) {
        if (shows(message)) {
            bubble.stop()
            bubble.updateDuration(durationMillis)
        }
    }
}
