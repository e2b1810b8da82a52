/*
 * Wraps one ExoPlayer in a MediaPlayer-style API (prepare, play, pause, resume, seek, stop,
 * release) and relays its events to a single PlayerCallback. prepareUri builds a MediaSource that
 * matches the URI's content type and resets the per-source state. play then hands the source to
 * the player, calls prepare() and sets pendingPlay, and the inner PlayerEventListener sets
 * prepared to true on the next READY state and calls onPrepared. pause, resume and seekTo do
 * nothing until then, so callers must go prepareUri, then play, then wait for onPrepared. Progress
 * is pushed through a Handler loop that re-posts itself while the player is playing or paused, and
 * buffering start, buffering end and the first frame are reported through onError with the codes
 * 701, 702 and 3.
 */
package com.dravorio.yobasebusiness.exoplayer

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import resource.AppContext
import app.log.AppLog
import app.media.MetadataSupport
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import kotlin.math.min

@androidx.annotation.OptIn(UnstableApi::class)
class YOExoMediaPlayer(context: Context) {
    companion object {
    }
    /**
     * Set in init to the constructor argument's application context, which replaces the AppContext
     * value assigned first. It is cleared when release(true) frees the player.
     */
    private var context: Context? = null

    /**
     * Built by prepareUri and read by play. It is null after stop or release, and play then has
     * nothing to prepare.
     */
    private var mediaSource: MediaSource? = null

    // Playback state values, matching the player's own states
    private var stateIdle = 1
    private var stateBuffering = 2
    private var stateReady = 3
    private var stateEnded = 4

    /**
     * Last value pushed through setState: stateIdle at first, then either initialState or a raw
     * playback state forwarded by the listener.
     */
    private var state = stateIdle
    // State reported while a new source is being prepared
    private var initialState: Int = 9161
    /**
     * Duration in milliseconds read from file metadata, or 0. getDuration returns it whenever the
     * player's timeline gives no length.
     */
    private var duration = 0

    /**
     * The only receiver of events. Every notify helper does nothing while it is null, for example
     * after clearListener or release.
     */
    private var mediaCallback:PlayerCallback? = null

    /**
     * When true, reaching STATE_ENDED seeks back to 0 instead of reporting completion.
     */
    var looping:Boolean = false
    /**
     * Becomes true only on the first READY state after play(). It gates pause, resume, seekTo and
     * the timeline path of getDuration, and it makes further play() calls return early.
     */
    private var prepared:Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this player, so
     * progress updates run on that thread.
     */
    private val handler = Handler()
    /**
     * A single instance, so that cancelProgressUpdate removes exactly the pending progress tick.
     */
    private val progressRunnable = Runnable { updateProgress() }

    val player: ExoPlayer
    private var playerListener: PlayerEventListener? = null

    private val dataSourceFactory: DataSource.Factory
    /**
     * Reused by updateProgress so each tick does not allocate a new window.
     */
    private val window = Timeline.Window()
    /**
     * Built from the package name. It is passed to the data-source provider and to the RTSP
     * factory.
     */
    val userAgent: String

    init{
        this.context = AppContext.getContext()
        this.context = context.applicationContext
        val bandwidthMeter = DefaultBandwidthMeter.Builder(this.context!!).build()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(this.context!!, videoTrackSelectionFactory)
        val renderersFactory = DefaultRenderersFactory(this.context!!)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        val loadControlBuilder = DefaultLoadControl.Builder()
        // Keeps 25 to 50 seconds buffered. Playback starts after 1.5 s of buffered media, or after
        // 2 s when resuming from a rebuffer.
        loadControlBuilder.setBufferDurationsMs(
            1000 * 25, //minBuffer
            1000 * 50, //maxBuffer
            1500, //bufferForPlayback
            2000 //bufferForPlaybackAfterRebuffer
        )
        player = ExoPlayer.Builder(this.context!!)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControlBuilder.build())
            .build()
        playerListener = PlayerEventListener()
        player.addListener(playerListener!!)
        // Preparing must not start playback. Only resume() turns playWhenReady on.
        player.playWhenReady = false
        userAgent = Util.getUserAgent(this.context!!, this.context!!.packageName)

        // When DiscoverExoPlayerManager supplies a provider, its factory is wrapped in
        // DefaultDataSource.Factory, which serves local, asset and content URIs itself and passes
        // network URIs to the wrapped factory.
        val dataSourceFactoryProvider =
            DiscoverExoPlayerManager.getInstance().dataSourceFactoryProvider
        dataSourceFactory = if (dataSourceFactoryProvider != null) {
            val delegateFactory =
                dataSourceFactoryProvider.createDataSourceFactory(userAgent, bandwidthMeter)
            DefaultDataSource.Factory(this.context!!, delegateFactory)
        } else {
            DefaultDataSource.Factory(this.context!!)
        }
    }

    private fun notifyReady() {
        mediaCallback?.onReady()
    }

    private fun notifyStateChanged() {
        mediaCallback?.onStateChanged(state)
    }

    private fun notifyVideoSize(w: Int, h: Int, rotationDegrees: Int, pixelWidthHeightRatio: Float) {
        mediaCallback?.onVideoSizeChanged2(w, h, rotationDegrees, pixelWidthHeightRatio)
    }


    private fun notifyLoop(){
    }

    private fun notifyProgress(position: Long, bufferedPosition: Long) {
        mediaCallback?.onProgressUpdate(position,bufferedPosition)
    }

    private fun notifyPrepared() {
        mediaCallback?.onPrepared()
    }

    private fun notifyPlaying() {
        mediaCallback?.onPlaying()
    }

    private fun notifyCompletion() {
        mediaCallback?.onCompletion()
    }

    /**
     * Returns the callback's answer, or false when no callback is set. The callers here ignore the
     * result.
     */
    private fun dispatchError(what: Int, extra: Int): Boolean {
        return mediaCallback?.onError(what, extra) ?: false

    }

    private fun notifyState(state: Int) {
        mediaCallback?.onStateSet(state)
    }

    /**
     * Ignored before preparation completes. It reports 2 through onStateSet, the same value that
     * stop and completion use.
     */
    fun pause(){
        if(!prepared){
            return
        }
        player.playWhenReady = false
        notifyState(2)
    }


    /**
     * Prepares the source but does not start it, because playWhenReady stays as it is. The
     * pendingPlay flag stops a second call from setting the source again while preparation is
     * still running.
     */
    fun play(){
        if(AppEnv.isTestMode()){
            AppLog.logVerbose("playVideo", AppUtils.formatLog("prepareAsync==" +prepared))
        }
        if(prepared){
            return
        }
        if (mediaSource != null && playerListener != null) {
            if (!playerListener!!.pendingPlay) {
                player.setMediaSource(mediaSource!!)
                player.prepare()
                playerListener!!.pendingPlay = true
                return
            }
        }
        if(AppEnv.isTestMode()) {
            AppLog.logDebug("playVideo", AppUtils.formatLog("prepareAsync none =="))
        }
    }

    /**
     * With isReleasePlayer false, only the per-source state, the pending ticks and the callback
     * are dropped, so the same ExoPlayer can take a new prepareUri. With true, the player is
     * released and must not be used again.
     */
    fun release(isReleasePlayer: Boolean = true){
        prepared = false
        mediaSource = null
        if (playerListener != null) {
            playerListener!!.pendingPlay = false
        }
        duration = 0
        // A null token removes every message posted to this handler, including progressRunnable.
        handler.removeCallbacksAndMessages(null)
        clearListener()
        if (isReleasePlayer) {
            if (playerListener != null) {
                player.removeListener(playerListener!!)
            }
            player.release()
            context = null
            playerListener = null
        }

    }

    fun clearListener() {
        mediaCallback = null
    }

     fun cancelProgressUpdate() {
        handler.removeCallbacks(progressRunnable)
    }

    /** Seeks to a position specified in milliseconds.  */
    fun seekTo(positionMs: Long) {
        // positionMs is an offset across the whole timeline. The loop turns it into a window index
        // and an offset within that window.
        if (!prepared) {
            return
        }
        var positionMs = positionMs
        val timeline = player.currentTimeline
        var windowIndex: Int
        if (!timeline.isEmpty) {
            val windowCount = timeline.windowCount
            windowIndex = 0
            // Example with windows of 10000 ms and 5000 ms: 12000 goes to window 1 at 2000. A
            // request for 20000 goes past window 0 with 10000 left, which is at least the 5000 of
            // the last window, so it is clamped to 5000.
            while (true) {
                val windowDurationMs = timeline.getWindow(windowIndex, Timeline.Window()).durationMs
                if (positionMs < windowDurationMs) {
                    break
                } else if (windowIndex == windowCount - 1) {
                    // Seeking past the end of the last window should seek to the end of the timeline.
                    positionMs = windowDurationMs
                    break
                }
                positionMs -= windowDurationMs
                windowIndex++
            }
        } else {
            // With an empty timeline, the raw position is used within the current window.
            windowIndex = player.currentWindowIndex
        }
        player.seekTo(windowIndex, positionMs)
        if (playerListener != null) {
            // The listener then runs updateProgress and onReady on the next READY state.
            playerListener!!.pendingSeek = true
        }
    }

    /**
     * Only builds and stores the source; play() hands it to the player. setState(initialState)
     * makes onStateChanged report that value while the new source is pending.
     */
    fun prepareUri(uri: Uri) {
        prepared = false
        if (playerListener != null) {
            playerListener!!.pendingPlay = false
        }
        // An empty override extension makes the content type come from the URI itself.
        mediaSource = createMediaSource2(uri, "")
        duration = 0
        setState(initialState)

        // For supported URIs, the duration comes from the file's metadata at uri.path and defaults
        // to 0. This way getDuration has a value before the player is prepared.
        if (MetadataSupport.isSupported(uri)) {
            val thumbnailParser = MediaMetadataRetriever()
            try {
                thumbnailParser.setDataSource(uri.path)
                val durationString = thumbnailParser.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = MetadataParser.parseDuration(durationString, 0)
            } catch (e: Exception) {
                // The duration stays 0 when the metadata cannot be read.
                duration = 0
            } finally {
                thumbnailParser.release()
            }
        }

        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("mDuration===" + duration + ": uri==" + uri + ";;" + mediaSource!!.javaClass.simpleName)
        }
    }

    fun prepareFromPath(path:String){
        val uri = Uri.parse(path)
        prepareUri(uri)
    }

    /**
     * The listener also calls this with every playback state, so onStateChanged receives both
     * initialState and the player's own state values.
     */
    fun setState(state: Int) {
        this.state = state
        notifyStateChanged()
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        // ExoPlayer has a single volume, so leftVolume is the value applied.
        player.setVolume(leftVolume)
    }


    fun setEventListener(listener: PlayerCallback?) {
        mediaCallback = listener
    }

    /**
     * At STATE_ENDED it seeks back to 0 instead of setting playWhenReady. In both cases it reports
     * 1 through onStateSet.
     */
    fun resume(){
        if(!prepared){
            return
        }
        if (player.playbackState == Player.STATE_ENDED) {
            seekTo(0)
        } else {
            player.playWhenReady = true
        }
        notifyState(1)
    }

    /**
     * Drops the source and the prepared flag, so playback needs a new prepareUri and then play.
     */
    fun stop(){
        mediaSource = null
        prepared = false
        if (playerListener != null) {
            playerListener!!.pendingPlay = false
        }

        player.stop()
        notifyState(2)
    }

    /**
     * Reports the content and buffered positions, shifted by the current window's offset, and then
     * schedules itself again through the handler.
     */
    fun updateProgress() {
        val position: Long
        val bufferedPosition: Long
        val timeline = player.currentTimeline
        // Offset of the current window within the timeline, in milliseconds
        var windowOffsetMs: Long = 0
        if (!timeline.isEmpty) {
            val currentWindowIndex = player.currentWindowIndex
            var windowPositionUs: Long = 0
            var windowIndex = 0
            while (windowIndex <= currentWindowIndex) {
                if (windowIndex == currentWindowIndex) {
                    windowOffsetMs = C.usToMs(windowPositionUs)
                }
                val windowDurationUs =
                    timeline.getWindow(windowIndex, window).durationUs
                if (windowDurationUs == C.TIME_UNSET) {
                    break
                }
                windowPositionUs += windowDurationUs
                if (windowIndex == currentWindowIndex) {
                    break
                }
                windowIndex++
            }
            C.usToMs(windowPositionUs)
        }
        position = player.contentPosition + windowOffsetMs
        bufferedPosition = player.contentBufferedPosition + windowOffsetMs
        notifyProgress(position,bufferedPosition)
        cancelProgressUpdate()
        val playbackState = player.playbackState
        if (player.isPlaying) {
            // Schedule an update for the next scheduled position change.
            val intervalMs = 1000L
            // Delays until the next whole second of media time. At position 3400 the delay is 600
            // ms, which becomes 300 ms at speed 2.0. The final value is held between 200 and 1000
            // ms.
            val mediaTimeDelayMs = min(intervalMs, intervalMs - position % intervalMs)
            val playbackSpeed = player.playbackParameters.speed
            val delayMs = if (playbackSpeed > 0 ) (mediaTimeDelayMs / playbackSpeed).toLong() else intervalMs
            handler.postDelayed(progressRunnable, Util.constrainValue(delayMs!!, 200, intervalMs))
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            handler.postDelayed(progressRunnable, 1000)
        }
    }

    /**
     * overrideExtension is turned into a bare ".ext" name for type inference, so "m3u8" selects
     * HLS whatever the URI looks like. RTSP sources do not use dataSourceFactory, and an unknown
     * type throws IllegalStateException.
     */
    fun createMediaSource2(uri: Uri, overrideExtension:String): MediaSource {
        val isEmpty = TextUtils.isEmpty(overrideExtension)
        val type = if (isEmpty) Util.inferContentType(uri) else Util.inferContentType(".$overrideExtension")
        return when (type) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

            C.CONTENT_TYPE_RTSP -> RtspMediaSource.Factory()
                .setUserAgent(userAgent)
                .createMediaSource(MediaItem.fromUri(uri))

            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    /**
     * When prepared, it sums the durations of all windows in the timeline. A sum of 0 falls back
     * to the duration from metadata.
     */
    fun getDuration():Long{
        if(prepared){
            val timeline = player.currentTimeline
            val periodIndex = player.currentWindowIndex
            val period = player.currentPosition
            var windowDuration = 0L
            val window = Timeline.Window()
            val count = timeline.windowCount
            for (index in 0 until count) {
                windowDuration += timeline.getWindow(index, window).durationMs
            }
            return if (windowDuration==0L) {
                duration.toLong()
            } else {
                windowDuration
            }
        }
        return duration.toLong()
    }

    /**
     * True only in the READY or ENDED state.
     */
    fun isActive():Boolean{
        val playbackState = player.playbackState
        return playbackState != Player.STATE_IDLE && playbackState != Player.STATE_BUFFERING
    }

    /**
     * True only in READY while playWhenReady is set.
     */
    fun isPlaying():Boolean{
        if (isActive()) {
            val playbackState = player.playbackState
            if (playbackState != Player.STATE_ENDED) {
                return player.playWhenReady
            }
        }
        return false
    }

    fun setOnLoopListener(onLoopListener: LoopListener?) {
    }

    fun setOnPlayStateListener(onPlayStateListener: PlayStateListener?) {
    }

    interface LoopListener

    interface PlayStateListener

    /**
     * onError also carries codes that are not errors: 701 and 702 with the buffered percentage,
     * and 3 for the first frame.
     */
    interface PlayerCallback {
        fun onReady()
        fun onPrepared()
        fun onCompletion()
        fun onStateChanged(state: Int)
        fun onStateSet(state:Int)
        fun onVideoSizeChanged2(w:Int,h:Int,rotationDegrees: Int,pixelWidthHeightRatio:Float)
        fun onError(what: Int, extra: Int): Boolean
        fun onProgressUpdate(position: Long, bufferedPosition: Long)
        fun onPlaying()
    }

    /**
     * Supplies no-op defaults for five methods. Subclasses still have to implement onPrepared,
     * onCompletion, onStateSet and onProgressUpdate.
     */
    abstract class EmptyPlayerCallback : PlayerCallback {
        override fun onStateChanged(state: Int) {

        }

        override fun onError(what: Int, extra: Int): Boolean {
            return false
        }

        override fun onPlaying() {

        }

        override fun onReady() {

        }

        override fun onVideoSizeChanged2(w: Int, h: Int, rotationDegrees: Int, pixelWidthHeightRatio: Float) {

        }

    }

    inner class PlayerEventListener : Player.Listener {
        /**
         * Set when BUFFERING is seen, so that the end of buffering sends 702 only once.
         */
        var buffering: Boolean = false
        /**
         * Stops repeated ENDED callbacks from looping or completing twice. It is cleared on the
         * next READY.
         */
        var ended: Boolean = false
        // Set while waiting for the first ready state after prepare()
        var pendingPlay: Boolean = false
        // Set while waiting for the ready state after a seek
        var pendingSeek: Boolean = false

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            notifyVideoSize(videoSize.width,videoSize.height,videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio)
        }

        /**
         * Stops the progress loop as soon as playback halts.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (!isPlaying) {
                cancelProgressUpdate()
            }
        }

        /**
         * Restarts the progress loop whenever playback is requested.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady) {
                updateProgress()
            }
        }


        /**
         * The state is forwarded first, then the buffering, preparation and seek flags are
         * settled. READY returns early after onPlaying, so the ENDED branch is reached only for
         * that state.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            setState(playbackState)
            if (this.buffering && (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED)) {
                this.buffering = false
                dispatchError(702,player.bufferedPercentage)
            }
            // The first READY after play() completes preparation and enables pause, resume and
            // seekTo.
            if (this.pendingPlay && playbackState == Player.STATE_READY) {
                this.pendingPlay = false
                prepared = true
                notifyPrepared()
            }
            if (this.pendingSeek && playbackState == Player.STATE_READY) {
                this.pendingSeek = false
                updateProgress()
                notifyReady()
            }
            if (playbackState != Player.STATE_IDLE) {
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        this.ended = false
                        notifyPlaying()
                        return
                    }
                    if (playbackState == Player.STATE_ENDED && !this.ended) {
                        this.ended = true
                        // Looping seeks to 0 without touching playWhenReady, so playback continues
                        // if it was already requested.
                        if (this@YOExoMediaPlayer.looping) {
                            this@YOExoMediaPlayer.seekTo(0L)
                            notifyLoop()
                        } else {
                            notifyState(2)
                            notifyCompletion()
                        }
                    }
                } else {
                    // The start of buffering is reported as 701 with the current buffered
                    // percentage.
                    dispatchError(701,player.bufferedPercentage)
                    this.buffering = true
                }
            }
        }

        override fun onRenderedFirstFrame() {
            // The first rendered frame is reported as onError(3, 0).
            dispatchError(3, 0)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

    }
}
