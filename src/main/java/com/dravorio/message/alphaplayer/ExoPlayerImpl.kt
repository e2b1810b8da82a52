/*
 * Adapts a Media3 ExoPlayer to the AbsPlayer contract. e() builds the player, picks the data
 * source factory and attaches the listener. d() sets the looping flag. b() turns a path into a
 * progressive source, looping if that flag is set, and resets the player. f() then hands the
 * source over, prepares it and starts playback. The listener reports completion, readiness, first
 * frame and errors through the base class getters, and records the video size that g() returns.
 */
package com.dravorio.message.alphaplayer

import android.content.Context
import android.util.Log
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoopingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.dravorio.yobasebusiness.exoplayer.DiscoverExoPlayerManager
import com.brilerix.util.UriPathUtils
import com.ss.ugc.android.alpha_player.player.AbsPlayer
import crypto.StringDecoder
import pair.b_2
import app.log.AppLog
import java.io.File

class ExoPlayerImpl(private val context: Context) : AbsPlayer(context) {

    /**
     * Created only in e(), so e() must run before any other method or the lateinit access throws.
     */
    private lateinit var player: ExoPlayer
    /**
     * Built by b() and consumed by f(), so calling f() before b() does nothing.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Both dimensions stay 0 until the listener receives its first video size.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Read only while b() builds the source, so d() must come before b() to take effect.
     */
    private var looping: Boolean = false

    private lateinit var dataSourceFactory: DataSource.Factory

    override fun a(surface: Surface) {
        player.setVideoSurface(surface)
    }

    override fun b(dataPath: String) {
        AppLog.logVerboseNoTag("$dataPath")
        val webUrl = StringDecoder.decode("", "")
        // Remote paths are played as given, local files go through a file Uri
        val mediaItem = if (dataPath.contains(webUrl)){
            MediaItem.fromUri(dataPath)
        }else{
            val uri = UriPathUtils.getFileUri(context, File(dataPath))
            AppLog.logVerboseNoTag("$uri")
            MediaItem.fromUri(uri)
        }

        // LoopingMediaSource with no count repeats the wrapped source indefinitely, so no
        // completion callback is reported.
        mediaSource = if (looping) {
            LoopingMediaSource(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            )
        } else
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

        // This stops whatever the player held before, while the new source waits in mediaSource
        // until f() runs.
        reset()
    }

    override fun c(onWhilePlaying: Boolean) {
    }

    override fun d(looping: Boolean) {
        this.looping = looping
    }

    override fun e() {
        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(context)
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder().apply {
            // In order: at least 25 s buffered, at most 50 s, 1.5 s needed to start, and 2 s
            // needed to resume after a rebuffer.
            setBufferDurationsMs(
                25000,
                50000,
                1500,
                2000
            )
        }.build()
        player = ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        val userAgent: String = Util.getUserAgent(context, context.packageName)
        val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context)
            .build()
        // If the manager supplies a provider, its factory handles network reads inside
        // DefaultDataSource.Factory; otherwise the default HTTP-backed factory is used.
        dataSourceFactory = DiscoverExoPlayerManager.getInstance().dataSourceFactoryProvider
            ?.let { DefaultDataSource.Factory(context, it.createDataSourceFactory(userAgent, bandwidthMeter)) }
            ?: DefaultDataSourceFactory(context, userAgent, bandwidthMeter)

        player.addListener(playerListener)
    }

    override fun f() {
        mediaSource?.let {
            player.setMediaSource(it)
            player.prepare()
            // Playback begins as soon as the player reaches READY, which is also when onPrepared
            // fires.
            player.playWhenReady = true
        }
    }

    override fun g(): b_2 {
        // Returns 0 by 0 if no video size has been reported yet.
        return b_2(videoWidth, videoHeight)
    }

    override fun pause() {
        // Only clears playWhenReady, so the player stays prepared and start() resumes from the
        // same position.
        player.playWhenReady = false
    }

    override fun release() {
        // A released ExoPlayer cannot be reused, so playing again needs a fresh e().
        player.release()
    }

    override fun reset() {
        player.clearMediaItems()
        player.stop()
    }

    override fun start() {
        player.playWhenReady = true
    }

    override fun stop() {
        player.stop()
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        // This fires when either playWhenReady or the state changes.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    h()?.onCompletion()
                }
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        // This can fire more than once, for example after start() follows pause()
                        // or after rebuffering ends.
                        k()?.onPrepared()
                    }
                }
            }
        }

        override fun onRenderedFirstFrame() {
            j()?.a()
        }


        override fun onPlayerError(error: PlaybackException) {
            // Both numeric codes are always 0, and the full stack trace is passed as the message.
            i()?.onError(0, 0, "${Log.getStackTraceString(error)}")
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoWidth = videoSize.width
            videoHeight = videoSize.height
        }
    }
}
