/*
 * Binds a PlayerView to the shared player, then loads a looping video. When the player reports it
 * is prepared, videoState becomes true and playback starts. Each invoke repeats the whole
 * sequence: resize mode, player attachment, listener registration and a new prepare.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.log.AppLog
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import util.function.OneArgFunction

/**
 * 自定义Player View更新实现类
 */
internal class CustomPlayerViewUpdate(
    private val exoPlayer: YOExoMediaPlayer,
    // 视频准备完成后置为 true
    private val videoState: MutableState<Boolean>
) : OneArgFunction<PlayerView, Unit> {
    public override fun invoke(view: PlayerView) {
        AppLog.logVerboseNoTag("CustomPlayerView update view=$view")
        // Zoom fills the view by cropping the video instead of letterboxing it.
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        view.setPlayer(exoPlayer.player)
        // 设置播放器事件监听（使用对象表达式实现回调接口）
        exoPlayer.setEventListener(object : YOExoMediaPlayer.PlayerCallback {
            override fun onReady() {

            }

            override fun onPlaying() {
            }

            // This is the only callback with an effect: it marks the video ready for readers of
            // videoState, then starts playback.
            override fun onPrepared() {
                videoState.value = true
                exoPlayer.startPlayback()
            }

            override fun onVideoSizeChanged2(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
            }

            override fun onProgressUpdate(position: Long, duration: Long) {
            }

            override fun onStateSet(newState: Int) {
            }

            override fun onStateChanged(oldState: Int) {
            }

            override fun onCompletion() {
            }

            override fun onError(what: Int, extra: Int): Boolean {
                return false
            }
        })

        // 准备视频播放
        val videoUrl = "https://media.example/android/video/login_bg.mp4"
        // The source is set and looping is enabled before prepare(). The listener above is
        // registered before either, so the onPrepared callback can reach it.
        exoPlayer.prepareFromPath(videoUrl)
        exoPlayer.setLooping(true)
        exoPlayer.prepare()
    }
}
