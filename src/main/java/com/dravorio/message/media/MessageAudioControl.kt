/*
 * Plays one voice message at a time through a single MediaPlayer on the main thread and reports
 * start, progress and end to one AudioPlaybackListener. startPlayAudioDelay stops whatever plays
 * and then posts play. play marks an unheard incoming message read and starts the 500 ms progress
 * loop. finish is reached on completion, on error or when the file is missing; it releases the
 * player and may chain into nextUnheard.
 */
package com.dravorio.message.media

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.dravorio.message.adapter.MessageYOAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Plays voice messages, one at a time. When playing the next one is on, the next incoming voice
 * message of the list that was not listened to yet plays after this one.
 */
class MessageAudioControl private constructor() {
    var audioControlListener: AudioPlaybackListener? = null
    var playingMessage: IMMessage? = null
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var playNext = false
    private var adapter: MessageYOAdapter? = null
    /**
     * Reports the remaining milliseconds every 500 ms, e.g. duration 12000 and position 4500 give
     * 7500; it stops rescheduling itself once the player or the message is cleared.
     */
    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            val message = playingMessage ?: return
            audioControlListener?.onPlayProgress(message, (p.duration - p.currentPosition).toLong())
            handler.postDelayed(this, 500)
        }
    }

    fun startPlayAudioDelay(delay: Long, message: IMMessage, listener: AudioPlaybackListener) {
        // Stopping first reports the end of the old message to the old listener, before the new
        // listener replaces it.
        stopAudio()
        playingMessage = message
        audioControlListener = listener
        // stopAudio's removeCallbacksAndMessages removes this post, so a newer call cancels a play
        // still waiting.
        handler.postDelayed({ play(message) }, delay)
    }

    fun setPlayNext(enabled: Boolean, adapter: MessageYOAdapter, message: IMMessage) {
        playNext = enabled
        this.adapter = adapter
    }

    private fun play(message: IMMessage) {
        val path = (message.attachment as? AudioAttachment)?.path ?: return finish(message, false)
        try {
            player = MediaPlayer().apply {
                player = this
                setDataSource(path)
                setOnCompletionListener { finish(message, true) }
                // Returning true marks the error handled, so the completion listener does not also
                // run.
                setOnErrorListener { _, _, _ -> finish(message, false); true }
                // prepare is synchronous; a bad path or format throws here and ends in finish with
                // completed false.
                prepare()
                start()
            }
        } catch (e: Exception) {
            return finish(message, false)
        }
        // The message is marked read before playback is reported, so nextUnheard will not pick it
        // again.
        if (message.direct == MsgDirectionEnum.In && message.status != MsgStatusEnum.read) {
            message.status = MsgStatusEnum.read
            NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
        }
        audioControlListener?.onPlayStart(message)
        handler.post(progress)
    }

    private fun finish(message: IMMessage, completed: Boolean) {
        val duration = (message.attachment as? AudioAttachment)?.duration ?: 0
        releasePlayer()
        playingMessage = null
        audioControlListener?.onPlayEnd(message, duration)
        // Only a playback that ran to its end chains; errors and missing files stop the sequence.
        val next = if (completed && playNext) nextUnheard(message) else null
        val listener = audioControlListener
        if (next != null && listener != null) {
            startPlayAudioDelay(0, next, listener)
        }
    }

    private fun nextUnheard(after: IMMessage): IMMessage? {
        val messages = adapter?.getMessages() ?: return null
        // If the message isn't in the list, index is -1 and the search starts from the first
        // message.
        val index = messages.indexOfFirst { it.isTheSame(after) }
        return messages.drop(index + 1).firstOrNull {
            it.attachment is AudioAttachment && it.direct == MsgDirectionEnum.In && it.status != MsgStatusEnum.read
        }
    }

    fun stopAudio() {
        handler.removeCallbacksAndMessages(null)
        val message = playingMessage
        releasePlayer()
        playingMessage = null
        if (message != null) {
            audioControlListener?.onPlayEnd(message, (message.attachment as? AudioAttachment)?.duration ?: 0)
        }
    }

    private fun releasePlayer() {
        handler.removeCallbacks(progress)
        player?.release()
        player = null
    }

    companion object {
        private val shared by lazy { MessageAudioControl() }

        @JvmStatic
        fun getInstance(): MessageAudioControl = shared
    }
}
