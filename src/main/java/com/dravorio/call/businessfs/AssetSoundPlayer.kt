/*
 * Plays one asset sound on its own background HandlerThread, using the music stream for a headset
 * and the voice-call stream otherwise. postPlay creates the thread and handler if needed, then
 * posts a play message. postStop posts a stop message, which releases the player and then quits
 * the thread. A failure while playing does the same teardown. The lock guards creating and
 * clearing the thread and handler. The MediaPlayer is used only from messages handled on that
 * thread.
 */
package com.dravorio.call.businessfs

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import crypto.StringDecoder
import app.log.AppLog
import resource.AppContext

/**
 * 音效播放器
 *
 */
internal class AssetSoundPlayer(private val assetPath: String) {
    companion object {
        private const val MSG_WHAT_PLAY = 100
        private const val MSG_WHAT_STOP = 101
    }

    private var mediaPlayer: MediaPlayer? = null
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private val lock = Any()

    /**
     * Creates the thread and handler only when none exist. After stopHandler clears them, the next
     * postPlay builds a fresh pair.
     */
    private fun ensureHandler() {
        synchronized(lock) {
            if (handlerThread == null) {
                HandlerThread((StringDecoder.decode("", ""))).apply {
                    handlerThread = this
                    start()
                    handler = object : Handler(this.looper) {
                        override fun handleMessage(msg: Message) {
                            when (msg.what) {
                                MSG_WHAT_PLAY -> {
                                    // obj is the Boolean boxed by postPlay's obtainMessage.
                                    play(msg.obj as Boolean)
                                }
                                MSG_WHAT_STOP -> {
                                    // The player is released first, on this thread, so it is freed
                                    // before the looper quits.
                                    releasePlayer()
                                    stopHandler()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun play(isHeadset: Boolean) {
        try {
            AppLog.logVerboseNoTag("${mediaPlayer?.isPlaying}")
            // A postPlay that arrives while the sound is still playing is ignored.
            if (mediaPlayer?.isPlaying == true) return
            // An existing player is reset for reuse. Only when there is none is a new one created
            // and stored.
            mediaPlayer?.reset() ?: MediaPlayer().also { mediaPlayer = it }
            AudioAttributes.Builder()
                .apply {
                    // Example: isHeadset true gives STREAM_MUSIC, and false gives
                    // STREAM_VOICE_CALL.
                    if (isHeadset)
                        setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    else setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                }
                .also { mediaPlayer?.setAudioAttributes(it.build()) }
            mediaPlayer?.apply {
                val descriptor = AppContext.get().assets.openFd(assetPath)
                setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                prepare()
                start()
                // Restart and keep looping once the first playback completes.
                setOnCompletionListener {
                    start()
                    // From the first completion on, looping takes over, so the sound repeats until
                    // stopped.
                    isLooping = true
                }
            }
        } catch (e: Exception) {
            // Any error, such as a missing asset or a failed prepare, tears everything down. The
            // next postPlay then starts clean.
            releasePlayer()
            stopHandler()
        }
    }


    private fun stopHandler() {
        synchronized(lock) {
            AppLog.logVerboseNoTag((StringDecoder.decode("", "")))
            // Drops queued messages so that a pending play cannot run after the stop.
            handler?.removeCallbacksAndMessages(null)
            // quitSafely still runs the messages that are already due before the looper ends.
            handlerThread?.quitSafely()
            handlerThread = null
            handler = null
        }
    }

    fun postPlay(isHeadset: Boolean) {
        ensureHandler()
        handler?.obtainMessage(MSG_WHAT_PLAY, isHeadset)?.apply {
            handler?.sendMessage(this)
        }
    }

    fun postStop() {
        // Does nothing when no handler exists, that is, before any postPlay or after a teardown.
        handler?.sendEmptyMessage(MSG_WHAT_STOP)
    }

    private fun releasePlayer() {
        if (mediaPlayer != null) {
            try {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                // Clears the listener so a late completion cannot call start() on a released
                // player.
                mediaPlayer?.setOnCompletionListener(null)
                if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
                mediaPlayer?.release()
            } catch (e: Exception) {
            }
            // The reference is cleared even when stop or release throws, because those errors are
            // swallowed.
            mediaPlayer = null
        }
    }
}
