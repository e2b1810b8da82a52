/*
 * Singleton that plays one media URI at a time through a lazily built ExoPlayer and reports
 * loading, start and stop to registered listeners. playMedia stops any current item, stores the
 * new MediaData as currentData, announces LOADING, then prepares a progressive media source. The
 * player listener announces START when the state reaches READY, and STOP on ENDED or on error,
 * which also clears currentData. context must be set before the player or either factory is first
 * touched, because their lazy initializers dereference it with !!.
 */
package com.dravorio.call.minimax

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.dravorio.call.minimax.log.Logger
import crypto.StringDecoder

object FastAudioPlayer {
    private val logTag = StringDecoder.decode("", "")

    // Must be set before the player or its factories are first used.
    var context: Context? = null

    /**
     * Built on first access. playWhenReady is set here and again in playMedia, so each prepared
     * item starts as soon as it is ready.
     */
    private val nativePlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context!!).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            Logger.logDebug(
                                StringDecoder.decode("", "")
                            ) { "STATE_IDLE data = $currentData" }
                        }

                        Player.STATE_BUFFERING -> {
                            Logger.logDebug(
                                StringDecoder.decode("", "")
                            ) { "STATE_BUFFERING data = $currentData" }
                        }

                        Player.STATE_READY -> {
                            Logger.logDebug(
                                StringDecoder.decode("", "")
                            ) { "STATE_READY data = $currentData" }
                            // READY can be reached again after mid-playback buffering, so START
                            // may be dispatched more than once for one item.
                            startMedia()
                        }

                        Player.STATE_ENDED -> {
                            Logger.logDebug(
                                StringDecoder.decode("", "")
                            ) { "STATE_ENDED data = $currentData" }
                            stopMedia()
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Logger.logDebug(
                        StringDecoder.decode("", "")
                    ) { "onPlayerError, data = $currentData, err = $error" }
                    // An error ends the item the same way STATE_ENDED does.
                    stopMedia()
                }
            })
            volume = 1.0f
            playbackParameters = PlaybackParameters(1f, 1f)
            playWhenReady = true
        }
    }

    /**
     * First use also initializes dataSourceFactory, so it needs context set.
     */
    val mediaSourceFactory: ProgressiveMediaSource.Factory by lazy {
        ProgressiveMediaSource.Factory(dataSourceFactory)
    }

    val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSource.Factory(context!!)
    }

    @Synchronized
    fun playMedia(data: MediaData) {
        // An empty URI returns early without touching the player or currentData.
        if (data.mediaUri.isEmpty()) {
            Logger.logDebug(logTag) { "playMedia data invalid, data = $data" }
            return
        }

        // Stopping first sends STOP for the previous item while currentData still refers to it.
        if (nativePlayer.isPlaying || currentData != null) {
            nativePlayer.stop()
            stopMedia()
        }

        runSafely {
            nativePlayer
            currentData = data
            dispatchState(PlayerState.LOADING)
            val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(data.mediaUri))
            nativePlayer.setMediaSource(mediaSource)
            nativePlayer.prepare()
            nativePlayer.playWhenReady = true
        }
    }

    @Synchronized
    fun stopPlayer() {
        runSafely {
            // Skipping the idle state keeps repeat calls, or calls before any playMedia, from
            // dispatching an extra STOP.
            if (nativePlayer.playbackState != Player.STATE_IDLE) {
                nativePlayer.stop()
                stopMedia()
            }
        }
    }

    private val listeners: MutableList<PlayerStateListener> = ArrayList()

    fun addListener(listener: PlayerStateListener) {
        // Duplicates are ignored, so a listener is called at most once per dispatch.
        if (listeners.contains(listener)) {
            return
        }

        listeners.add(listener)
    }

    fun removeListener(listener: PlayerStateListener) {
        listeners.remove(listener)
    }

    interface PlayerStateListener {
        fun onStart(data: MediaData?)
        fun onStop(data: MediaData?, err: Boolean)
        fun onLoading(data: MediaData?)
    }

    /**
     * Each listener gets the callback that matches playerState, with currentData as it stands at
     * that moment. err reaches only onStop.
     */
    fun dispatchState(playerState: PlayerState, err: Boolean = false) {
        listeners.forEach { l ->
            if (playerState == PlayerState.START) {
                l.onStart(currentData)
            }

            if (playerState == PlayerState.STOP) {
                l.onStop(currentData, err)
            }

            if (playerState == PlayerState.LOADING) {
                l.onLoading(currentData)
            }
        }
    }

    fun startMedia() {
        dispatchState(PlayerState.START)
    }

    fun stopMedia() {
        dispatchState(PlayerState.STOP)
        // Cleared after the dispatch, so onStop still receives the finished item.
        currentData = null
    }

    /**
     * Exceptions are printed and swallowed, and the caller gets no signal of failure.
     */
    private fun runSafely(m: () -> Unit) {
        try {
            m()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Written only inside this object. It is null while nothing is loading or playing.
     */
    var currentData: MediaData? = null
        private set
}
