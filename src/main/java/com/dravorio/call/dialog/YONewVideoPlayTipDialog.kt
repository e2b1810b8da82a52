/*
 * A dialog that plays a tip video and keeps its confirm button disabled until the video has played
 * to the end. bindContentView finds the views, builds an ExoPlayer from the videoTip set earlier
 * through setVideoTip, and gives the video rounded corners. A player listener then shows and hides
 * the spinner, hides the cover, and enables the confirm button, based on loading and playback
 * state. Tapping the video toggles pause and play; onStop pauses the player and onDestroyView
 * releases it. Confirming opens the next tip dialog with the same videoTip and closes this one.
 */
package com.dravorio.call.dialog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.bean.YOVideoTipBean
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.hjq.shape.view.ShapeTextView
import router.ARouterHolder
import crypto.StringDecoder
import app.ui.setSafeClickListener

@Route(path = "/yohome/call/new_video_auth")
@StabilityInferred(parameters = 0)
class YONewVideoPlayTipDialog : YOBaseDialogFragment() {
    private lateinit var playerView: PlayerView
    /**
     * Null until initPlayer runs with a context. Every use goes through ?., so calls made before
     * then, or when no context was available, do nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * Read only once, in initPlayer during bindContentView, so it must be set before the view is
     * bound.
     */
    private var videoTip: YOVideoTipBean? = null
    private var closeView: View? = null
    private var confirmButton: ShapeTextView? = null
    private var stopIcon: ImageView? = null
    private var coverImage: YOSafetySimpleDraweeView? = null
    private var loadingSpinner: ProgressBar? = null

    override fun getContentLayoutId() = R.layout.new_video_play_tip_dialog

    override fun isCancelable(): Boolean = false

    /**
     * The views are looked up before initPlayer runs, because initPlayer attaches the player to
     * playerView and updates stopIcon.
     */
    override fun bindContentView(view: View) {
        closeView = view.findViewById(R.id.mViewClose)
        confirmButton = view.findViewById(R.id.call_confirm_btn)
        playerView = view.findViewById(R.id.player_view)
        stopIcon = view.findViewById(R.id.iv_stop)
        coverImage = view.findViewById(R.id.iv_cover)
        loadingSpinner = view.findViewById(R.id.loading_spinner)

        initPlayer()
        playerView.setSafeClickListener {
            // Chooses by isPlaying at tap time. After the end, STATE_ENDED has already sought to 0
            // and paused, so a tap replays from the start.
            if (player?.isPlaying == true) {
                player?.pause()
                stopIcon?.isVisible = true
            } else {
                player?.play()
                stopIcon?.isVisible = false
            }
        }

        val radius = resources.getDimensionPixelSize(R.dimen.ydp_16)
        playerView.outlineProvider = RoundRectOutlineProvider(radius)
        // Without clipToOutline the outline would not clip the video surface to the rounded
        // corners.
        playerView.clipToOutline = true
        setCancelable(false)
        // Starts disabled; only the STATE_ENDED branch enables it.
        confirmButton?.isEnabled = false
    }

    override fun setupViews() {
        // The cover stays over the player until STATE_READY hides it after a delay.
        coverImage?.isVisible = true
        coverImage?.let { FrescoImageHelper.showNetworkImage(it, videoTip?.videoUrl ?: "") }

        closeView?.setSafeClickListener {
            dismiss()
        }

        confirmButton?.setSafeClickListener {
            showNextDialog()
        }
    }

    override fun usesRatioSize() = true
    override fun getWidthRatio(): Float = 0.87f

    /**
     * If context is null, nothing is built and player stays null. All later player calls then do
     * nothing.
     */
    private fun initPlayer() {
        context?.let {
            player = ExoPlayer.Builder(it).build()
            playerView.player = player

            // 设置视频源
            val videoUrl = videoTip?.videoUrl ?: ""
            val mediaItem = MediaItem.fromUri(videoUrl)
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.play() // 开始播放
            stopIcon?.isVisible = false

            // 添加播放器事件监听器
            player?.addListener(object : Player.Listener {
                // Tracks whether the player is loading media, which can happen while it is already
                // playing.
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    // 处理加载状态变化
                    if (isLoading) {
                        loadingSpinner?.isVisible = true
                    } else {
                        loadingSpinner?.isVisible = false
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {

                            // 播放器准备就绪，延迟隐藏封面
                            loadingSpinner?.isVisible = false
                            // The isDetached check skips hiding the cover if the fragment was
                            // detached before the 500 ms post runs.
                            playerView.postDelayed({
                                if (!isDetached) {
                                    coverImage?.isVisible = false
                                }
                            }, 500) // 延迟500ms
                        }

                        Player.STATE_BUFFERING -> {
                            // 播放器正在缓冲，显示加载指示器
                            loadingSpinner?.isVisible = true
                        }

                        Player.STATE_ENDED -> {
                            loadingSpinner?.isVisible = false
                            // Seeking to 0 and then pausing leaves the video at its start with the
                            // stop icon shown, ready for a tap to replay.
                            player?.seekTo(0)
                            player?.pause()
                            stopIcon?.isVisible = true
                            // 播放结束后启用确认按钮
                            confirmButton?.let { button ->
                                button.isEnabled = true
                                button.shapeDrawableBuilder
                                    .n(ContextCompat.getColor(button.context, R.color.color_EDE57F)).f()
                                // The text color is changed together with enabling the button,
                                // giving it its active look.
                                button.setTextColor(
                                    ContextCompat.getColor(
                                        button.context,
                                        R.color.color_333333
                                    )
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback when the dialog is no longer visible. stopIcon is not updated here.
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field still holds the released instance afterwards.
        player?.release()
    }

    /**
     * Must be called before the dialog's view is bound for the video to load.
     */
    fun setVideoTip(video: YOVideoTipBean?) {
        videoTip = video
    }

    private fun showNextDialog() {
        // The next dialog opens only when the current activity is a BaseYoActivity. dismiss still
        // runs in every case.
        val currentActivity = AppStateYOComponent.instance.getCurrentActivity() as? BaseYoActivity
        currentActivity?.let { activity ->
            val fragment: YONewVideoTipDialog =
                ARouterHolder.getInstance().build(StringDecoder.decode("", "")).navigation() as YONewVideoTipDialog
            // Passes the same tip bean on to the next dialog.
            fragment.videoTipBean = videoTip
            fragment.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        dismiss()
    }

    // 添加自定义 Outline Provider
    private class RoundRectOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's current width and height each time the outline is requested, so the
            // rounded rectangle follows size changes.
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
}
