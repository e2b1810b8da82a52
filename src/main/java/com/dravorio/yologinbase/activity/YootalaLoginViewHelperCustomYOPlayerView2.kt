/*
 * Binds a PlayerView to the given YOExoMediaPlayer and starts a looping video. It sets zoom
 * scaling, attaches the player, installs a callback, and then prepares the source and plays it.
 * Only onPrepared acts: it sets videoState to true so the caller can show the video, and it starts
 * playback. Every other callback is empty, and onError returns false.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.log.AppLog
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer

internal class YootalaLoginViewHelperCustomYOPlayerView2(
    private val exoPlayer: YOExoMediaPlayer,
    private val videoState: MutableState<Boolean>
) : (PlayerView) -> Unit {
    /**
     * Each call repeats the whole setup, replacing the listener and preparing the source again.
     */
    override fun invoke(view: PlayerView) {
                AppLog.logVerboseNoTag("CustomPlayerView update view=$view")
                // Zoom fills the view while keeping the video's aspect ratio, so the overflowing
                // edges are cropped.
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                view.setPlayer(exoPlayer.getPlayer())
                exoPlayer.setEventListener(object : YOExoMediaPlayer.PlayerCallback {
                    override fun onError(errorType: Int, errorCode: Int): Boolean {
                        return false
                    }

                    override fun onPlaying() {
                    }

                    override fun onVideoSizeChanged2(width: Int, height: Int, rotationDegrees: Int, pixelRatio: Float) {
                    }

                    override fun onStateSet(state: Int) {
                    }

                    override fun onReady() {
                    }

                    override fun onCompletion() {
                    }

                    override fun onProgressUpdate(position: Long, duration: Long) {
                    }

                    override fun onPrepared() {
                        // The video is ready: show it and start playback
                        videoState.value = true
                        exoPlayer.start()
                    }

                    override fun onStateChanged(state: Int) {
                    }
                })
                exoPlayer.prepareFromPath("https://cdn.example/android/video/login_bg.mp4")
                // Looping is set before play, so the clip restarts from the beginning each time it
                // reaches its end.
                exoPlayer.setLooping(true)
                // Both play here and start in onPrepared request playback, but the view shows the
                // video only after videoState turns true.
                exoPlayer.play()
            }
}
