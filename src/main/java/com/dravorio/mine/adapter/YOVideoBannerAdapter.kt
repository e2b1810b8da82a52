/*
 * Drives a banner whose slides are either a network image or a looping video from
 * MinePictureEntity. One adapter-wide PlayerView and one YOExoMediaPlayer serve every video slide.
 * The first bound video slide claims its holder's PlayerView, and later video binds call playVideo
 * on that same view. Callers must set context before holders are created and player before any
 * video slide is bound, because both are used without checks.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.http.bean.PhotoVideoBean
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yootala.databinding.LayoutFsBannerVideoBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.brilerix.util.UriPathUtils
import com.youth.banner.adapter.BannerAdapter
import crypto.StringDecoder
import java.io.File

/**
 * The data list starts as null and the constructor is protected, so instances come from a subclass
 * or from within this class.
 */
class YOVideoBannerAdapter protected constructor() : BannerAdapter<MinePictureEntity, YOVideoBannerAdapter.BannerViewHolder>(null) {


    /**
     * Must be non-null before a video slide binds, because playVideo dereferences it with !!.
     */
    var player:YOExoMediaPlayer? = null
    lateinit var context:Context
    /**
     * Holds the single PlayerView claimed by the first video slide. It is never cleared here, so
     * later video slides play into it.
     */
    private  var playerView: PlayerView? = null
    private  var coverView: View? = null
    class BannerViewHolder(val binding: LayoutFsBannerVideoBinding) :RecyclerView.ViewHolder(binding.root)


    override fun onBindView(
        holder: BannerViewHolder,
        data: MinePictureEntity,
        position: Int,
        size: Int
    ) {
        AppLog.logDebugNoTag(position.toString())
        /**
         * A non-empty images value makes the slide an image. Otherwise it is treated as a video.
         */
        holder.binding.image.visibility = if (!TextUtils.isEmpty(data.images)) View.VISIBLE else View.GONE
        data.images?.takeIf { !TextUtils.isEmpty(it) }?.let {
            FrescoImageHelper.showNetworkImage(holder.binding.image,it)
            holder.binding.commonExoplayerPv.visibility = View.GONE
            holder.binding.mVideoCoverIv.visibility = View.GONE
        }
                ?: run {

                    holder.binding.commonExoplayerPv.visibility = View.VISIBLE
                    // Only the first video bind shows the cover, sets zoom resize mode and focus,
                    // and keeps this holder's views. Later binds reuse the stored view.
                    if (playerView == null) {
                        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
                        holder.binding.mVideoCoverIv.visibility = View.VISIBLE
                        FrescoImageHelper.showNetworkImage(holder.binding.mVideoCoverIv,data.videos?.videoCover)
                        playerView = holder.binding.commonExoplayerPv
                        coverView = holder.binding.mVideoCoverIv
                        playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        playerView!!.requestFocus()
                        playerView!!.alpha = 1f
                        playVideo(data.videos)
                    }else{
                        playVideo(data.videos)
                    }
                }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Uses the context field, so it must be set before the banner creates holders.
        return BannerViewHolder(LayoutFsBannerVideoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Does nothing when no PlayerView has been claimed or when mVideoData or its video path is
     * null.
     */
    fun playVideo(mVideoData: PhotoVideoBean?) {
        playerView?:return
        mVideoData?:return
        // The player is attached to the view before preparing, so frames render into the shared
        // PlayerView.
        playerView!!.player =player!!.player
        val videoPath = mVideoData.video?:return
        // http and https paths stream directly. Anything else is treated as a local file path and
        // turned into a file Uri.
        if (URLUtil.isNetworkUrl(videoPath)) {
            player!!.prepareFromPath(videoPath)
        } else {
            player!!.prepareUri(UriPathUtils.getFileUri(context, File(videoPath)))
        }
        //开始播放视频
        player!!.looping = true
        // Looping is set before play, so the clip restarts on its own when it ends.
        player!!.play()
    }

}
