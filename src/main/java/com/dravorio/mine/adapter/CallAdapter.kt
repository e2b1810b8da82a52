/*
 * Binds a list of DataBean entries into item rows that show text plus an image, audio clip or
 * video chosen by type, together with review-status badges and a use/edit control. Image and video
 * taps open previews through RouteNavigation. Audio taps go through togglePlayback, stopPlayback,
 * playItem, playAudio and restartAudioDelayed, which share one YOExoMediaPlayer, one main-thread
 * Handler and each item's audioPlaying and audioPlayingLen fields. Playback state lives on the
 * items, so every change shows up by re-binding rows with notifyItemChanged or
 * notifyDataSetChanged, and onBindViewHolder switches the waveform views and time text from those
 * fields.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.DataBean
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemCallBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.RouteNavigation
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder
import app.ui.setSafeClickListener
import resource.AppContext

class CallAdapter(private val context: Context) : LoadMoreAdapter<DataBean>() {

    /**
     * Combined with isSelect == 1 in bindMediaVisibility to mark a row as used; setUsed does not
     * refresh rows, so call it before binding or notify afterwards.
     */
    private var used: Boolean = false
    
    init {
        this.addChildClickIds(R.id.txt_reject_reason);
        addChildClickIds(R.id.iv_edit)
        addChildClickIds(R.id.tv_use)
    }

    fun setUsed(used: Boolean) {
        this.used = used
    }

    /**
     * Holds at most one player at a time; playAudio replaces it, and only stopPlayback sets it
     * back to null.
     */
    private var audioPlayer: YOExoMediaPlayer? = null
    /**
     * Main-looper handler that carries the 200 ms delayed resume from playItem;
     * removeCallbacksAndMessages(null) cancels it whenever playback is stopped or switched.
     */
    private val handler = Handler(Looper.getMainLooper())

    class CallViewHolder(val binding: ItemCallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
        val binding = ItemCallBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val holder = CallViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callViewHolder = holder as CallViewHolder
        val mCallItem = items[position]
        
        // Only the first row shows the section title and divider, so the list reads as one titled
        // group.
        callViewHolder.binding.tvTitle.visibility = if(position==0) View.VISIBLE else View.GONE
        callViewHolder.binding.line.visibility = if(position==0) View.VISIBLE else View.GONE
        
        callViewHolder.binding.tvContent.text = mCallItem.content
        // Runs before the media blocks below: those only fill in content and rely on this call to
        // choose which container is visible.
        bindMediaVisibility(callViewHolder,mCallItem.type,mCallItem)
        val image = mCallItem.image
        // The preview listener is set only when an image URL exists; the list given to
        // openImagePreview holds just that URL, at index 0.
        if (image != null){
            FrescoImageHelper.showImage(callViewHolder.binding.mIvImgCover, image)
            callViewHolder.binding.mIvImgCover.setSafeClickListener {
                val imageDatas = ArrayList<String>()
                imageDatas.add(image)
                RouteNavigation.navigator.openImagePreview("", 0, imageDatas)
            }
        }
        
        // Status 0 shows the under-review badge, status 1 shows the edit icon and no badge, and
        // any other value shows the reject badge, the reason text and the edit icon.
        when(mCallItem.status){
            0 -> {
                callViewHolder.binding.ivReview.setImageResource(R.mipmap.mine_icon_under_review)
                callViewHolder.binding.txtRejectReason.visibility = View.GONE
                callViewHolder.binding.ivEdit.visibility = View.GONE
                callViewHolder.binding.ivReview.visibility = View.VISIBLE
            }
            1 -> {
                callViewHolder.binding.txtRejectReason.visibility = View.GONE
                callViewHolder.binding.ivEdit.visibility = View.VISIBLE
                callViewHolder.binding.ivReview.visibility = View.GONE
            }
            else -> { // 审核不通过
                callViewHolder.binding.ivReview.setImageResource(R.mipmap.mine_icon_under_reject)
                callViewHolder.binding.txtRejectReason.visibility = View.VISIBLE
                callViewHolder.binding.ivEdit.visibility = View.VISIBLE
                callViewHolder.binding.ivReview.visibility = View.VISIBLE
            }
        }
        // 视频
        if (mCallItem.video != null){
            val video = mCallItem.video!!
            FrescoImageHelper.showImage(callViewHolder.binding.mIvVideoCover, video.videoCover)
            // Builds a one-element VideoInfoBean list from the item's width, height, cover and URL
            // when the cover is tapped.
            callViewHolder.binding.viewVideoCover.setSafeClickListener {
                val videoDatas = ArrayList<VideoInfoBean>()
                val videoData = VideoInfoBean()
                videoData.width = video.w
                videoData.height = video.h
                videoData.coverPath = video.videoCover
                videoData.url = video.video
                videoDatas.add(videoData)
                RouteNavigation.navigator.openVideoPreview(true, videoDatas)
            }
        }
        
        // 语音
        if (mCallItem.audio != null){
            callViewHolder.binding.llAudio.setSafeClickListener {
                // bindingAdapterPosition is read at tap time, not bind time, so the position
                // passed on matches the row's current place.
                togglePlayback(holder.bindingAdapterPosition, mCallItem)
            }
            // 播放状态
            if (mCallItem.audioPlaying){
                // 播放音频
                if (callViewHolder.binding.mSvgHowDoPoint.visibility == View.VISIBLE){
                    callViewHolder.binding.mSvgHowDoPoint.visibility = View.GONE
                    callViewHolder.binding.mSvgHowDoPointAnim.visibility = View.VISIBLE
                }
                // The animation is started only when it is not already running, because
                // onProgressUpdate re-binds this row again and again during playback.
                if (!callViewHolder.binding.mSvgHowDoPointAnim.isAnimating){
                    startSvgaAnimation(callViewHolder.binding.mSvgHowDoPointAnim, StringDecoder.decode("", ""))
                }
                callViewHolder.binding.icAudio.setImageResource(R.mipmap.mine_greet_audio_pause)
                // Milliseconds to whole seconds with truncation: an audioPlayingLen of 12500 shows
                // 12.
                val realPlayLen = (mCallItem.audioPlayingLen / 1000).toInt()
                callViewHolder.binding.tvAudioTime.text = realPlayLen.toString()
            } else {
                // 音频非播放状态
                if (callViewHolder.binding.mSvgHowDoPoint.visibility == View.GONE){
                    callViewHolder.binding.mSvgHowDoPoint.visibility = View.VISIBLE
                    callViewHolder.binding.mSvgHowDoPointAnim.visibility = View.GONE
                }
                callViewHolder.binding.icAudio.setImageResource(R.mipmap.mine_audio_icon)
                // Idle rows show the clip length in whole seconds; for example, a len of 8999
                // becomes 8.
                val time = (mCallItem.audio!!.len/1000).toInt()
                callViewHolder.binding.tvAudioTime.text = time.toString()
            }
        }
    }
    
    private fun bindMediaVisibility(holder: CallViewHolder, type: Int, dataBean: DataBean) {
        // The use button is selected and labelled as used only when isSelect == 1 and the
        // adapter-wide used flag are both true; it is visible only for status 1.
        holder.binding.tvUse.isSelected = dataBean.isSelect==1&&used
        holder.binding.tvUse.visibility = if(dataBean.status==1) View.VISIBLE else View.GONE
        holder.binding.tvUse.text = if(dataBean.isSelect==1&&used) AppContext.getString(R.string.mine_call_used) 
        else AppContext.getString(R.string.mine_call_use)
        // Type 0 hides all media, 1 shows the image, 2 shows the audio row, and 3 or any other
        // value shows the video cover.
        when (type) {
            0 -> { // 文字
                holder.binding.viewVideoCover.visibility = View.GONE
                holder.binding.mIvImgCover.visibility = View.GONE
                holder.binding.llAudio.visibility = View.GONE
            }
            1 -> { // 图片
                holder.binding.viewVideoCover.visibility = View.GONE
                holder.binding.mIvImgCover.visibility = View.VISIBLE
                holder.binding.llAudio.visibility = View.GONE
            }
            2 -> { // 音频
                holder.binding.viewVideoCover.visibility = View.GONE
                holder.binding.mIvImgCover.visibility = View.GONE
                holder.binding.llAudio.visibility = View.VISIBLE
            }
            else -> { // 视频
                holder.binding.viewVideoCover.visibility = View.VISIBLE
                holder.binding.mIvImgCover.visibility = View.GONE
                holder.binding.llAudio.visibility = View.GONE
            }
        }
    }

    private fun togglePlayback(pos: Int, item: DataBean) {
        // An item that is already playing is stopped; otherwise any running clip is stopped and
        // its pending delayed resume is cancelled before the new clip starts.
        if (item.audioPlaying) {
            stopPlayback(pos, item)
        } else {
            audioPlayer?.takeIf { it.isPlaying() }?.also {
                handler.removeCallbacksAndMessages(null)
                it.stop()
            }
            playItem(pos, item)
        }
    }

    private fun stopPlayback(pos: Int, item: DataBean) {
        // Does nothing unless a player exists and reports that it is playing, so the item's
        // audioPlaying flag is cleared only in that case.
        audioPlayer?.takeIf { it.isPlaying() }?.also { player ->
            handler.removeCallbacksAndMessages(null)
            player.stop()
            audioPlayer = null
            item.audioPlaying = false
            notifyItemChanged(pos)
        }
    }

    private fun playItem(pos: Int, item: DataBean) {
        // 重置其他音频状态
        var needRefresh = false
        // Clears the playing flag on every audio item so that at most one row shows the playing
        // state, and does a full refresh only if some flag was actually cleared.
        items.forEach { dataBean ->
            if (dataBean.audio != null && dataBean.audioPlaying) {
                dataBean.audioPlaying = false
                needRefresh = true
            }
        }
        if (needRefresh) notifyDataSetChanged()

        playAudio(pos, item)
        // playAudio's listener pauses the clip in onPrepared; this delayed step resumes it and
        // marks the item as playing 200 ms later.
        handler.postDelayed({ restartAudioDelayed(item, pos) }, 200)
    }

    private fun playAudio(pos: Int, item: DataBean) {
        // A new player is only created when the item has an audio path
        if (!TextUtils.isEmpty(item.audio?.audio)) {
            // The listener captures this item and pos, so progress, state and completion events
            // always refresh that one row.
            audioPlayer = YOExoMediaPlayer(context).also { player ->
                player.setEventListener(object : YOExoMediaPlayer.EmptyPlayerCallback() {
                    override fun onProgressUpdate(duration: Long, position: Long) {
                        item.audioPlayingLen = duration
                        notifyItemChanged(pos)
                    }

                    override fun onStateSet(state: Int) {
                        // State 1 resets the shown progress to 0.
                        if (1 == state) {
                            item.audioPlayingLen = 0
                            notifyItemChanged(pos)
                        }
                    }

                    override fun onPrepared() {
                        // Pausing here means audible playback begins only when restartAudioDelayed
                        // resumes the player.
                        audioPlayer!!.pause()
                    }

                    // On completion the row returns to idle, but audioPlayer keeps the finished
                    // player until it is replaced or stopped.
                    override fun onCompletion() {
                        item.audioPlaying = false
                        notifyItemChanged(pos)
                    }
                })
            }
        }
        // Loads the item's audio path, with a null path becoming an empty string, turns looping
        // off and starts play.
        audioPlayer!!.apply {
            prepareFromPath(item.audio?.audio.orEmpty())
            looping = false
            play()
        }
    }

    private fun restartAudioDelayed(item: DataBean, pos: Int) {
        // Resumes only if the player is active; otherwise the item stays not playing and its row
        // is not refreshed.
        if (audioPlayer!!.isActive()) {
            audioPlayer!!.resume()
            item.audioPlaying = true
            notifyItemChanged(pos)
        }
    }

    /**
     * Parses the named SVGA asset and, on success, sets the entity on the view with loops set to
     * -1; on error the view is left unchanged.
     */
    private fun startSvgaAnimation(imageView: SVGAImageView, assetName: String) {
        SVGAParser.e.d().v(assetName, object : SVGAParser.b_2 {
            override fun a(videoItem: SVGAVideoEntity) {
                imageView.setVideoItem(videoItem)
                imageView.setLoops(-1)
                imageView.v()
            }

            override fun onError() {}
        })
    }
}
