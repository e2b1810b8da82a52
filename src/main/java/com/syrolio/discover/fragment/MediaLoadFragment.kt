/*
 * Shows one media item, either a still image loaded through Fresco or a looping video played by a
 * YOExoMediaPlayer over a cover image. initYOView reads the arguments and binds the views, which
 * initYOData needs, and initYOData then branches on isVideo. Video work is gated on userVisible,
 * which setUserVisibleHint keeps current, so a player is built only while the page is visible.
 * Hiding the page pauses the player, and onResume restarts it only when the page is visible. Each
 * loadVideo call releases the previous player and swaps in a freshly inflated PlayerView, and
 * onDestroyView detaches and releases it.
 */
package com.syrolio.discover.fragment

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.log.AppLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentMediaBrowserBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.brilerix.util.UriPathUtils
import crypto.StringDecoder
import java.io.File

class MediaLoadFragment : YOBaseFragment() {
    /**
     * Set once initYOView has run; setUserVisibleHint checks it so loadVideo never runs before the
     * views are bound.
     */
    private var viewInitialized = false

    /**
     * Latest visibility hint. loadVideo returns at once while it is false, and onResume resumes
     * playback only when it is true.
     */
    private var userVisible = false
    /**
     * Assigned in initYOView, so reading it earlier throws.
     */
    private lateinit var photoView: YOSafetySimpleDraweeView
    private var mediaUrl: String? = null
    private var loadingLayout: ProgressBar? = null
    private var videoContainer: FrameLayout? = null
    private var isVideo = false

    private var videoInfo: VideoInfoBean? = null

    /**
     * Rebuilt on every visible loadVideo call and null until the first one.
     */
    private var player: YOExoMediaPlayer? = null
    private var coverView: YOSafetySimpleDraweeView? = null
    /**
     * Inflated by loadVideo and added to videoContainer after the previous one is removed, so each
     * load leaves one PlayerView there.
     */
    private var playerView: PlayerView? = null
    /**
     * Assigned in onCreateView; initYOView reads its views, so it must run after inflation.
     */
    private lateinit var binding: FragmentMediaBrowserBinding

    /**
     * Video pages defer to loadVideo, which does nothing until the page is visible. Image pages
     * fit the picture to the center, and a tap finishes the host activity.
     */
    override fun initYOData() {
        if (isVideo) {
            AppLog.logDebugNoTag(StringDecoder.decode("", ""))
            loadVideo()
        } else {
            photoView.visibility = View.VISIBLE
            val hierarchy = photoView.hierarchy as GenericDraweeHierarchy
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            photoView.setOnClickListener { activity?.finish() }

            // A null URL, or one containing neither decoded substring, skips the spinner. A
            // non-null one is handed to showLocalImage, and a null one leaves the view blank.
            if ((mediaUrl == null || !mediaUrl!!.contains(
                    StringDecoder.decode("", ""),
                    ignoreCase = false
                )) && (mediaUrl == null || !mediaUrl!!.contains(StringDecoder.decode("", ""), ignoreCase = false))
            ) {
                if (mediaUrl != null) {
                    FrescoImageHelper.showLocalImage(
                        photoView,
                        mediaUrl!!, false
                    )
                }
                return
            }

            // Otherwise the spinner is shown and Fresco loads the URI, with a listener that hides
            // the spinner again.
            loadingLayout!!.visibility = View.VISIBLE
            val finalSite = mediaUrl
            val listener: ControllerListener<Any?> = object : ControllerListener<Any?> {
                override fun onSubmit(id: String, callerContext: Any?) {
                    photoView.post { loadingLayout!!.visibility = View.GONE }
                }

                override fun onFinalImageSet(id: String, imageInfo: Any?, anim: Animatable?) {
                }

                override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                }

                override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
                }

                override fun onFailure(id: String, throwable: Throwable) {
                    // Posting through photoView runs the visibility change on the UI thread,
                    // whichever thread the callback arrives on.
                    photoView.post { loadingLayout!!.visibility = View.GONE }
                }

                override fun onRelease(id: String) {
                }
            }
            val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(finalSite)
                .build()

            // Attaching the built controller to the view is what lets Fresco fetch and display the
            // image.
            photoView.controller = controller
        }
    }

    /**
     * Without an arguments bundle, mediaUrl and videoInfo stay null and isVideo stays false, so
     * the image branch returns early and shows nothing.
     */
    override fun initYOView() {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        viewInitialized = true
        if (arguments != null) {
            mediaUrl = requireArguments().getString(ARG_URL)
            isVideo = requireArguments().getBoolean(ARG_IS_VIDEO)
            videoInfo = requireArguments().getParcelable<VideoInfoBean>(ARG_VIDEO_INFO)
        }
        // 初始化视图引用
        videoContainer = binding.mediaBrowserVideoFl
        loadingLayout = binding.loadingLayout
        photoView = binding.photoView
        coverView = binding.mediaBrowserVideoCoverIv
    }

    private fun startPlayback() {
        // Without videoInfo nothing plays and only the cover image stays on screen.
        if (playerView == null || videoInfo == null) return

        videoContainer!!.visibility = View.VISIBLE
        photoView.visibility = View.GONE

        playerView!!.player = player!!.player

        // The remote url wins, and a null or empty url falls back to localPath. For example, an
        // empty url with localPath "clip.mp4" is not a network URL, so it is wrapped as a file URI
        // through UriPathUtils.
        var videoUrl: String? = videoInfo!!.url
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = videoInfo!!.localPath
        }

        if (videoUrl != null) {
            if (URLUtil.isNetworkUrl(videoUrl)) {
                player!!.prepareFromPath(videoUrl)
            } else {
                player!!.prepareUri(
                    UriPathUtils.getFileUri(
                        requireActivity(),
                        File(videoUrl)
                    )
                )
            }
            // Looping, together with seeking to 0 on STATE_ENDED in the listener, keeps the clip
            // repeating.
            player!!.looping = true
            player!!.play()
        }
    }

    /**
     * Registered inside loadVideo before startPlayback, so the new player's prepare callbacks
     * reach this listener.
     */
    private fun setupPlayerListener() {
        player!!.setEventListener(object : YOExoMediaPlayer.PlayerCallback {
            override fun onReady() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            }

            override fun onStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    player!!.seekTo(0)
                }
            }

            override fun onPrepared() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                // Resuming on prepare starts playback as soon as the source is ready.
                player!!.resume()
            }

            override fun onStateSet(state: Int) {
            }

            override fun onProgressUpdate(currentTime: Long, duration: Long) {

            }

            override fun onCompletion() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            }

            override fun onPlaying() {
                AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            }

            override fun onVideoSizeChanged2(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                AppLog.logVerboseNoTag("" + width + "" + height)
            }

            override fun onError(whatCode: Int, extra: Int): Boolean {
                AppLog.logVerboseNoTag("" + whatCode + "----" + extra)
                // Only whatCode 3 hides the cover; any other code leaves it on screen.
                if (whatCode == 3) {
                    coverView!!.visibility = View.GONE
                }
                return false
            }
        })
    }


    private fun loadVideo() {
        // Also reached from setUserVisibleHint, so every time the page becomes visible the cover
        // and player are rebuilt from scratch.
        if (!userVisible) return
        coverView!!.visibility = View.VISIBLE
        if (videoInfo != null) {
            // coverPath is used when coverUrl is null or empty. A path containing either decoded
            // substring goes to showImage, and any other non-null path goes to showLocalImage.
            var coverUrl = videoInfo!!.coverUrl
            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = videoInfo!!.coverPath
            }
            if (coverUrl != null && coverUrl.contains(StringDecoder.decode("", "")) || (coverUrl != null && coverUrl.contains(
                    StringDecoder.decode("", "")
                ))
            ) {
                FrescoImageHelper.showImage(coverView!!, coverUrl)
            } else if (coverUrl != null) {
                FrescoImageHelper.showLocalImage(
                    coverView!!,
                    coverUrl, false
                )
            }
        }
        // The old player is released and its view removed before new ones are built, so repeated
        // visibility changes do not stack players in the container.
        player?.release()
        videoContainer!!.removeView(playerView)
        player = YOExoMediaPlayer(requireActivity())
        // Inflated with no parent, so the view gets default layout params when it is added to
        // videoContainer.
        playerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.common_exo_player_view, null)
                    as PlayerView

        playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView!!.setPlayer(player!!.player)
        videoContainer!!.addView(playerView)
        playerView!!.requestFocus()
        playerView!!.visibility = View.VISIBLE
        playerView!!.alpha = 1f
        setupPlayerListener()
        startPlayback()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        // Inflated without a container, and the root is returned as the fragment's view.
        binding = FragmentMediaBrowserBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppLog.logDebugNoTag("" + isVisibleToUser + "" + isVideo)
        this.userVisible = isVisibleToUser
        if (isVisibleToUser) {
            // The viewInitialized check covers hints that arrive before initYOView has bound the
            // views.
            if (isVideo && viewInitialized) { // 检查视图是否初始化
                loadVideo()
            }
        } else {
            if (isVideo) {
                // Hiding the page pauses the player through onPause, which also runs the base
                // class's onPause.
                onPause()
            }
        }
    }

    override fun onPause() {
        super.onPause() // 先调用父类方法
        if (player != null) {
            player!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null && userVisible) {
            player!!.resume()
        }
    }

    /**
     * The view is detached from the player before the player is stopped and released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (playerView != null) {
            playerView!!.setPlayer(null)
        }
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
    }

    /**
     * Builds instances with argument bundles that initYOView reads through the ARG keys.
     */
    companion object MediaLoadFragmentFactory {
        private val ARG_URL = StringDecoder.decode("", "")
        private val ARG_VIDEO_INFO = StringDecoder.decode("", "")
        private val ARG_IS_VIDEO = StringDecoder.decode("", "")

        /**
         * Stores only the file URL and the video flag, with no VideoInfoBean.
         */
        fun createWithUrl(
            video: Boolean,
            fileUrl: String?
        ): MediaLoadFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), fileUrl)
            args.putBoolean(StringDecoder.decode("", ""), video)
            val fragment = MediaLoadFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Stores the parcelable VideoInfoBean and the flag, with no URL. A null videoInfo leaves
         * startPlayback with nothing to play.
         */
        fun createWithVideo(isVideo: Boolean, videoInfo: VideoInfoBean?): MediaLoadFragment {
            val args = Bundle()
            args.putParcelable(StringDecoder.decode("", ""), videoInfo)
            args.putBoolean(StringDecoder.decode("", ""), isVideo)
            val fragment = MediaLoadFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
