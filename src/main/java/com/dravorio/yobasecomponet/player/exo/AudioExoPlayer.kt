/*
 * Plays one audio source at a time through an ExoPlayer and reports progress to an
 * AudioPlayCallback. Player events reach playerListener, which reports start, ready and completion
 * and calls updateProgress. updateProgress reports the current figures and reposts itself on a
 * main-looper Handler until the player is idle or ended. Callers set the callback, start with
 * startPlaying or playUri, and call release when done. After release the instance cannot play
 * again, because the player is built only once.
 */
package com.dravorio.yobasecomponet.player.exo

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import callback.AudioPlayCallback


import resource.AppContext

import java.util.Formatter
import java.util.Locale


class AudioExoPlayer(mContext: Context) {

    private var currentPositionMs: Long = 0L
    private var contentPositionMs: Long = 0L
    private var progressCallback: AudioPlayCallback? = null

    private val context = mContext
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()
    private val handler = Handler(Looper.getMainLooper())
    private val controlDispatcher by lazy { ControlYODispatcher(player) }
    private val playerListener = object : Player.Listener {
        // Fires on every switch into playing, so onPlayStart is reported again after each resume,
        // not only at the first start.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                progressCallback?.onPlayStart()
            }

        }

        // Only clears the stored positions; the callback gets no error notice here.
        override fun onPlayerError(error: PlaybackException) {
            resetPositions()
        }

        // Every state or play-when-ready change refreshes progress first, which restarts or stops
        // the repeating progress post to suit the new state.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            updateProgress()
            when (playbackState) {
                Player.STATE_READY -> {
                    progressCallback?.onReady()
                }

                // With repeat mode ALL the player wraps around instead of entering this state, so
                // onComplete is not reported while looping.
                Player.STATE_ENDED -> {
                    resetPositions()
                    progressCallback?.onComplete()
                }

            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            updateProgress()
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            updateProgress()
        }


    }

    init {
        player.addListener(playerListener)
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * The result does not depend on the current mode: loop true gives REPEAT_MODE_ALL and loop
     * false gives REPEAT_MODE_OFF.
     */
    fun setLooping(loop: Boolean) {
        if (player != null) {
            val repeatMode = if (loop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            controlDispatcher.dispatchRepeatMode(repeatMode)
        }
    }

    /**
     * dispatchPlayWhenReady always returns true, so pending progress posts are always dropped
     * here. The state callback that follows can still post the next update, with a 1000 ms delay
     * while paused.
     */
    fun pausePlayback() {
        if (player != null && controlDispatcher.dispatchPlayWhenReady(false)) {
            handler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * The callback is cleared first and then every pending handler message is removed, so no
     * report reaches the caller after this call. The listener is detached before the player is
     * released.
     */
    fun release() {
        progressCallback = null
        handler.removeCallbacksAndMessages(null)
        player?.removeListener(playerListener)
        player?.release()
    }

    private fun resetPositions() {
        currentPositionMs = 0L
        contentPositionMs = 0L
    }

    fun setCallback(callback: AudioPlayCallback) {
        progressCallback = callback
    }

    /**
     * Pauses anything already playing, then sets playWhenReady before prepare, so that when it is
     * true playback begins once the source is ready. A factory from DataSourceHolder is used when
     * one is returned; otherwise a default factory is built with the app's user agent.
     */
    fun playUri(uri: Uri, playWhenReady: Boolean) {
        if (player != null) {
            if (isPlaying()) pausePlayback()
            player.setPlayWhenReady(playWhenReady)
            val factory = DataSourceHolder.getInstance().dataSourceFactory
                ?: DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
            player.setMediaSource(mediaSource)
            player.prepare()
        }
    }

    private val period: Timeline.Period = Timeline.Period()
    private val window: Timeline.Window = Timeline.Window()
    /**
     * Ad group start times and played flags found in the current window. Both arrays grow by
     * doubling (0, 1, 2, 4) and keep their size between updates.
     */
    private var adGroupTimesMs: LongArray = LongArray(0)
    private var adGroupPlayed: BooleanArray = BooleanArray(0)
    private val removedAdTimes = LongArray(0)
    private val removedAdPlayed = BooleanArray(0)


    /**
     * Splits milliseconds into hours, minutes and seconds and shows hours only when nonzero:
     * 3725000 ms gives 1:02:05, and 65000 ms gives 01:05. Locale.US keeps the digits ASCII.
     */
    private fun formatTime(timeMs: Long): String {
        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.US)
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        stringBuilder.setLength(0)
        return if (hours > 0)
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        else
            formatter.format("%02d:%02d", minutes, seconds).toString()
    }

    /**
     * Only one window is walked, because the first and last index are both the current one. After
     * the walk, pos holds that window's duration in ms, or 0 when the timeline is empty or the
     * duration is unset. bufferedPositionUs ends up holding the player's content position in ms.
     */
    private fun updateProgress() {
        var pos = 0L
        var bufferedPositionUs = 0L
        var durationUs = 0L
        if (player != null) {
            val timeline = player.currentTimeline
            if (!timeline.isEmpty) {
                val windowIndex = player.currentWindowIndex
                var groupIndex = 0
                val firstWindowIndex = windowIndex
                val lastWindowIndex: Int = windowIndex
                var adGroupCount: Int
                var adGroupIndex: Int
                var i = firstWindowIndex
                while (i <= lastWindowIndex) {
                    if (i == windowIndex) {
                        bufferedPositionUs = C.usToMs(durationUs)
                    }
                    timeline.getWindow(i, window)
                    if (window.durationUs == C.TIME_UNSET) {
                        break
                    }
                    var j = window.firstPeriodIndex
                    while (j <= window.lastPeriodIndex) {
                        timeline.getPeriod(j, period)
                        adGroupCount = period.adGroupCount
                        adGroupIndex = 0
                        while (adGroupIndex < adGroupCount) {
                            var timeUs = period.getAdGroupTimeUs(adGroupIndex)
                            // A post-roll group is marked with TIME_END_OF_SOURCE. Its time
                            // becomes the period duration, or the group is skipped when that
                            // duration is unknown.
                            if (timeUs == C.TIME_END_OF_SOURCE) {
                                if (period.durationUs == C.TIME_UNSET) {
                                    adGroupIndex++
                                    continue
                                }
                                timeUs = period.durationUs
                            }
                            var adGroupTimeInWindowUs = timeUs + period.positionInWindowUs
                            if (adGroupTimeInWindowUs >= 0 && adGroupTimeInWindowUs <= window.durationUs) {
                                if (groupIndex == adGroupTimesMs.size) {
                                    val newLength: Int =
                                        if (adGroupTimesMs.size == 0) 1 else adGroupTimesMs.size * 2
                                    adGroupTimesMs = adGroupTimesMs.copyOf(newLength)
                                    adGroupPlayed = adGroupPlayed.copyOf(newLength)
                                }
                                adGroupTimesMs[groupIndex] =
                                    C.usToMs(durationUs + adGroupTimeInWindowUs)
                                adGroupPlayed[groupIndex] = period.hasPlayedAdGroup(adGroupIndex)
                                groupIndex++
                            }
                            adGroupIndex++
                        }
                        if (j == window.lastPeriodIndex) {
                            break
                        }
                        j++
                    }
                    durationUs += window.durationUs
                    if (i == lastWindowIndex) {
                        break
                    }
                    i++
                }
            }
            pos = C.usToMs(durationUs)
            bufferedPositionUs += player.contentPosition
            player.contentBufferedPosition
        }
        this.currentPositionMs = pos
        this.contentPositionMs = bufferedPositionUs
        val durationMs: Long = 1000L
        // A position from 800 to 999 ms is displayed as 1000, so 850 ms shows as 00:01 rather than
        // 00:00. Other positions display unchanged.
        val displayPositionMs =
            if (bufferedPositionUs in 800L until durationMs) durationMs else bufferedPositionUs
        progressCallback?.onProgress(
            pos,
            formatTime(pos),
            bufferedPositionUs,
            formatTime(displayPositionMs)
        )
        handler.removeCallbacks(progressRunnable)
        val playbackState: Int = player?.playbackState ?: Player.STATE_IDLE
        // The update loop continues only while the player is buffering or ready. Idle and ended
        // states stop it until a later player event calls updateProgress again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            val playbackSpeed: Float
            // While playing, the delay follows speed: a speed of 0.1 or less uses 1000 ms, a speed
            // above 5 uses 200 ms, and speeds in between aim at the next step boundary of media
            // time. When paused or buffering, the delay is 1000 ms.
            if (player.playWhenReady && playbackState == Player.STATE_READY) {
                playbackSpeed = player.playbackParameters.speed
                if (playbackSpeed <= 0.1f) {
                    delayMs = 1000L
                } else if (playbackSpeed <= 5.0f) {
                    // Schedule the next update close to the next whole step of media time
                    val mediaTimeDelayMs: Long = (1000 / Math.max(
                        1,
                        Math.round(1 / playbackSpeed)
                    )).toLong()
                    val mediaTimeUntilNextFullSecondMs: Long =
                        mediaTimeDelayMs - bufferedPositionUs % mediaTimeDelayMs
                    // A boundary less than a fifth of a step away is skipped in favour of the
                    // following one. With a 1000 ms step and a position of 3950 ms, 50 ms remain,
                    // so the delay becomes 1050 ms.
                    delayMs = if (mediaTimeUntilNextFullSecondMs < mediaTimeDelayMs / 5) {
                        mediaTimeUntilNextFullSecondMs + mediaTimeDelayMs
                    } else {
                        mediaTimeUntilNextFullSecondMs
                    }
                    if (playbackSpeed != 1.0f) {
                        delayMs = (delayMs / playbackSpeed).toLong()
                    }
                } else {
                    delayMs = 200
                }
            } else {
                playbackSpeed = 1.0f
                delayMs = 1000
            }
            // The 1000 ms cap applies only at normal speed, so the 1050 ms case above is trimmed
            // to 1000 ms.
            if (delayMs > 1000L && playbackSpeed == 1.0f) {
                delayMs = 1000L
            }
            handler.postDelayed(progressRunnable, delayMs)
        }
    }


    private val progressRunnable = Runnable { updateProgress() }

    fun startPlaying(assetName: String, loop: Boolean) {
        setLooping(loop)
        val uri: Uri = Uri.parse("asset:///$assetName")
        playUri(uri, true)
    }

    companion object AudioExoPlayerCompanion {
        /**
         * The pattern waits 100 ms and then vibrates for 400 ms. It repeats from index 0 when
         * isTime is true and runs once otherwise. A vibration of l ms is then requested, and the
         * Vibrator is returned, possibly null, in which case both calls are skipped.
         */
        fun vibrate(l: Long, isTime: Boolean): Vibrator? {
            val patternLong = longArrayOf(100L, 400L)
            val mVibrator =
                AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            mVibrator?.vibrate(patternLong, if (isTime) 0 else -1)
            mVibrator?.vibrate(l)
            return mVibrator
        }
    }
}
