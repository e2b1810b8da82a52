/*
 * Feeds a list of media entries into rows that show either a video's cover or a picture, and
 * reports row taps through a position listener. The data list is set from outside and may be null,
 * in which case the count is zero and no row is bound. Each bind picks the image source from the
 * entry's type and attaches the same tap callback to both the cover and the video container.
 */
package com.syrolio.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.syrolio.user.view.Playable
import com.syrolio.user.view.UserDetailVideoController

class VideoPlayerAdapter
    (
    private var context: Context?,
    var playerAction: Playable?
) :
    RecyclerView.Adapter<VideoPlayerAdapter.UserDetailVPViewHolder>() {
    //adapter绑定的数据集合
    var data: ArrayList<MinePictureEntity>? = null

    //item点击事件监听器
    private var listener: PositionClickListener? = null
    // 默认为 Integer 的最大值
    var limit: Int = Int.MAX_VALUE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserDetailVPViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_user_detail_header_layout, parent, false)
        return UserDetailVPViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserDetailVPViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The non-null assertion holds during normal binding because getItemCount returns 0 while
        // data is null.
        val data = data!![position]
        // Type 1 entries take their picture from the video's cover. Every other type uses the
        // images field and hides the loading bar.
        if (data.type == 1) {
            FrescoImageHelper.showNetworkImage(holder.coverView, data.videos?.videoCover)
        } else {
            FrescoImageHelper.showNetworkImage(holder.coverView, data.images)
            holder.loadingBar.visibility = View.GONE
        }
        // Both views report the position captured at this bind, so rows must be rebound after
        // items move for the reported index to match.
        holder.coverView.setSafeClickListener {
            listener?.onItemClick(position)
        }
        holder.videoContainer.setSafeClickListener {
            listener?.onItemClick(position)
        }
    }

    fun setOnItemClickListener(listener: PositionClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class UserDetailVPViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), UserDetailVideoController.OnVideoPlayerListener {
        //item绑定的视频部件
        var videoContainer: FrameLayout
        //视频封面部件
        var coverView: YOSafetySimpleDraweeView
        //加载中部件
        var loadingBar: ProgressBar

        fun release() {

        }

        init {
            // Storing the holder as the view's tag lets code that holds only the item view get
            // back to the holder and its child views.
            itemView.tag = this
            // The non-null assertions make inflation fail at once if the layout lacks any of these
            // ids.
            videoContainer = itemView.findViewById(R.id.fl_video_container)!!
            coverView = itemView.findViewById(R.id.iv_item_video_preview_cover)!!
            loadingBar = itemView.findViewById(R.id.pb_loading)!!
        }
        override fun onProgress(progressMs: Long, duration: Long, position: Int) {
        }

        override fun onPlayStateChanged(isPlayer: Boolean) {
        }

    }

    //adapter点击事件监听器
    interface PositionClickListener {
        //item点击触发事件
        fun onItemClick(position: Int)
    }
}
