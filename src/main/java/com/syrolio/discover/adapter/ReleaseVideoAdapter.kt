/*
 * Shows the selected videos on a release screen as thumbnails, loading each item's localPath as a
 * local image into its row. Every row is bound the same way; there is no add-button entry and the
 * delete control's visibility is never changed. The delete control's id is registered in init, and
 * each new holder goes through bindClickListeners so that control's taps reach the base adapter.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsReleaseItemVideoBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class ReleaseVideoAdapter : LoadMoreAdapter<VideoInfoBean>() {

    class ReleaseVideoViewHolder(val binding: MomentsReleaseItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        addChildClickIds(R.id.moments_release_item_delete_video)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: VideoInfoBean = items[position]
        // The cast holds because onCreateViewHolder returns only ReleaseVideoViewHolder.
        val viewHolder = holder as ReleaseVideoAdapter.ReleaseVideoViewHolder
        val binding = viewHolder.binding
        binding.run {
            // A null localPath leaves the thumbnail view untouched, so a recycled row keeps
            // whatever it showed before.
            item.localPath?.let { path ->
                FrescoImageHelper.showLocalImage(
                    momentsReleaseItemVideoPic, path, false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MomentsReleaseItemVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val viewHolder = ReleaseVideoViewHolder(binding)
        bindClickListeners(viewHolder)
        return viewHolder
    }
}
