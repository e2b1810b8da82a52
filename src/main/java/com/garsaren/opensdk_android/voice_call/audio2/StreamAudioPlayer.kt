/*
 * Plays streamed audio chunks through one ExoPlayer, treating chunks that share a media source id
 * as one continuous progressive stream. playAudioFromByteArray pushes bytes into the current
 * StreamDataSource, and the player pulls them through a DataSource.Factory; a new id, or any chunk
 * after an end of stream, starts a fresh source and resets the player. The player listener
 * requests audio focus when playback becomes ready and forwards buffering, ready and ended states
 * to the caller's PlaybackCallback. On end or error the listener abandons focus and clears the id,
 * source and callback.
 */
package com.garsaren.opensdk_android.voice_call.audio2

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2

internal object StreamAudioPlayer {
    /**
     * Receives Player state constants; within this player, reason is non-null only on the error
     * path.
     */
    interface PlaybackCallback {
        fun onPlaybackEvent(state: Int, reason: AudioEndReason?)

        object CallbackDefaults {
            fun notifyEvent(callback: PlaybackCallback, state: Int) {
                callback.onPlaybackEvent(state, null)
            }
        }
    }

    @delegate:SuppressLint("StaticFieldLeak")
    private val contextLazy: Context by lazy {
        MMVoiceCallManager.applicationContext
    }
    private val context: Context get() = contextLazy

    /**
     * False until initPlayer builds exoPlayer, and false again after release, so the next play
     * call rebuilds the player.
     */
    private var initialized = false

    /**
     * Empty means no open stream, so the next chunk opens a new source whatever its id; end of
     * stream, stopPlaying and release clear it.
     */
    private var currentMediaSourceId: String = ""
    private var streamSource: StreamDataSource? = null
    private val pendingBuffers: MutableList<ByteArray> = mutableListOf()
    private var callback: PlaybackCallback? = null

    private fun stop() {
        stopPlaying(notifyCallback = false, reason = null)
    }

    /**
     * Abandons focus with the same API-level split used to request it, optionally reports
     * STATE_ENDED with reason, then drops callback, source and id and empties the player, leaving
     * it idle and ready for a new setMediaSource.
     */
    private fun stopPlaying(notifyCallback: Boolean, reason: AudioEndReason? = null) {
        Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
            "StreamAudioPlayer stopPlaying"
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusManager.focusRequest?.let {
                AudioFocusManager.audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            AudioFocusManager.audioManager.abandonAudioFocus(AudioFocusManager.focusListener)
        }
        if (notifyCallback) {
            callback?.onPlaybackEvent(Player.STATE_ENDED, reason)
        }
        callback = null
        streamSource = null
        currentMediaSourceId = ""
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onPlaybackStateChanged(state: Int) {
            Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
                "StreamAudioPlayer onPlaybackStateChanged: $state"
            }
            when (state) {
                Player.STATE_IDLE -> {
                    // if idle it means the player currently has no media item to play
                }

                Player.STATE_BUFFERING -> {
                    // if buffering it means the play head has reach the end of current buffer, is
                    // quickly loading next
                    callback?.run {
                        PlaybackCallback.CallbackDefaults.notifyEvent(this, state)
                    }
                }

                // Focus is requested every time playback becomes ready, including after a
                // buffering stall. The result is only logged, and playback continues whether or
                // not focus is granted; on API 26+ with no request, the logged value is 0.
                Player.STATE_READY -> {
                    var focusRequested: Int? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        focusRequested = AudioFocusManager.focusRequest?.let { focusRequest ->
                            AudioFocusManager.audioManager.requestAudioFocus(focusRequest)
                        } ?: 0
                    } else {
                        focusRequested = AudioFocusManager.audioManager
                            .requestAudioFocus(
                                AudioFocusManager.focusListener,
                                AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN
                            )
                    }
                    Logger2.logDefault("voice_call_log") {
                        "AudioFocusManager requestAudioFocusAndPauseOthers: $focusRequested"
                    }

                    callback?.run {
                        PlaybackCallback.CallbackDefaults.notifyEvent(this, state)
                    }
                }

                // Reported before stop(), because stop() clears the callback and does not notify
                // it.
                Player.STATE_ENDED -> {
                    // audio playback finished
                    callback?.run {
                        PlaybackCallback.CallbackDefaults.notifyEvent(this, state)
                    }
                    stop()
                }
            }
        }

        // Reports the failure as STATE_ENDED with PLAYBACK_EXCEPTION carrying the error code and
        // message, then resets as a normal end does. The enum constant is a single shared
        // instance, so each error overwrites its detail message.
        override fun onPlayerError(error: PlaybackException) {
            Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
                "StreamAudioPlayer onPlayerError: $error"
            }
            callback?.onPlaybackEvent(
                Player.STATE_ENDED,
                AudioEndReason.PLAYBACK_EXCEPTION.apply {
                    detailMsg = ("playback exception, code: ${error.errorCode}, msg: ${error.message}")
                })

            stop()
        }
    }

    init {
        initPlayer()
    }

    /**
     * Routes one chunk and stores callback as the receiver of later player events. Example: chunks
     * ("a", not end), ("a", end), ("b", not end) open a source for a, append to it, queue the end
     * marker and clear the id, then open a fresh source for b.
     */
    fun playAudioFromByteArray(data: ByteArray, mediaSourceId: String, endOfStream: Boolean, callback: PlaybackCallback) {
        if (!initialized) {
            initPlayer()
        }

        Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
            "StreamAudioPlayer playAudioFromByteArray, mediaSourceId: $mediaSourceId, curMediaSourceId: $currentMediaSourceId"
        }

        // set only when a new media source has to be created
        var mediaSourceFactory: ProgressiveMediaSource.Factory? = null
        when {
            // No open stream, either at first use or after an end-of-stream chunk; any audio still
            // playing from the previous source is cut off here.
            currentMediaSourceId.isEmpty() -> {
                // interrupt previous running player
                stopPlaying(false)

                // create a new media source for current mair
                currentMediaSourceId = mediaSourceId
                streamSource = StreamDataSource()
                val dataSourceFactory =
                    DataSource.Factory {
                        openStreamSource()
                    }
                mediaSourceFactory =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
            }

            // Same stream: the bytes are only appended below, and the running player keeps reading
            // them from the same source.
            currentMediaSourceId == mediaSourceId -> {
                // gapless playback logic: do nothing
            }

            else -> {
                // interrupt previous running player due to new mair
                stopPlaying(true)

                // previous call back should be just notified for onPlaybackEvent stopped
                this.callback?.run {
                    PlaybackCallback.CallbackDefaults.notifyEvent(this, Player.STATE_ENDED)
                }

                // new stream source created for new mair
                currentMediaSourceId = mediaSourceId
                streamSource = StreamDataSource()
                val dataSourceFactory =
                    DataSource.Factory {
                        openStreamSourceAlt()
                    }
                mediaSourceFactory =
                    ProgressiveMediaSource.Factory(dataSourceFactory)

                pendingBuffers.clear()
            }
        }
        // save the playback callback
        this.callback = callback

        // Runs only when a new source was made. The factory hands the player the current
        // streamSource when the player opens it, and prepare with playWhenReady starts playback
        // once enough data is buffered.
        mediaSourceFactory?.let {
            Logger2.logWithConfig("voice_call_log", LogConfig(logSwitch = true, logLevel = 1)) {
                "StreamAudioPlayer create new mediaSource"
            }
            exoPlayer.setMediaSource(
                it.createMediaSource(MediaItem.fromUri("")),
                false
            )
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        // should ignore empty signal
        if (data.isNotEmpty()) {
            // Empty chunks are skipped because an empty array in the queue is the end-of-input
            // marker for StreamDataSource.read.
            streamSource?.appendByteArray(data)
        }

        // Clearing the id makes the next chunk open a new source, while the empty marker lets the
        // player play the bytes already queued and then reach STATE_ENDED.
        if (endOfStream) {
            currentMediaSourceId = ""
            streamSource?.appendByteArray(ByteArray(0))
        }
    }

    /**
     * The object stays usable: the next playAudioFromByteArray sees initialized as false and
     * builds a new player.
     */
    fun release() {
        initialized = false
        currentMediaSourceId = ""
        pendingBuffers.clear()

        exoPlayer.stop()
        exoPlayer.release()
    }

    /**
     * Buffers between 3000 and 50000 ms of audio and needs 500 ms to start or to resume after a
     * rebuffer. Time thresholds take priority over byte limits, and the allocator uses 16-byte
     * segments trimmed on reset; the shared playerListener is attached to each new player.
     */
    private fun initPlayer() {
        val trackSelector = DefaultTrackSelector(context)
        val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(3000, 50000, 500, 500)
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        exoPlayer = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
        exoPlayer.addListener(playerListener)

        // - 添加播放器事件监听
        initialized = true
    }

    private lateinit var exoPlayer: ExoPlayer

    /**
     * Returns the same StreamDataSource instance every time it is called, so all reads of one
     * stream share its queue.
     */
    private fun openStreamSource(): DataSource {
        return streamSource!!
    }

    private fun openStreamSourceAlt(): DataSource {
        return streamSource!!
    }
}
