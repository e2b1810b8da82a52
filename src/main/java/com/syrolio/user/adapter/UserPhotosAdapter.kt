/*
 * Shows album entries as image tiles, each with a play icon that appears only for videos. Type 0
 * is a photo shown from images; every other type is treated as a video and shown by its cover.
 * Holders go through bindClickListeners when created.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yootala.databinding.UserItemRvPhotosUserBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class UserPhotosAdapter(
  val context: Context
) : LoadMoreAdapter<MinePictureEntity>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    viewHolder as AlbumViewHolder
    val item = items[position]
    // Only 0 is matched, so types 1, 2 or any unexpected value all take the video branch.
    when (item.type) {
      0 -> {//照片
        FrescoImageHelper.showImage(viewHolder.binding.mIvPhoto, item.images)
        // The play icon is hidden here and shown in the other branch, so a recycled tile never
        // keeps the icon from its previous entry.
        viewHolder.binding.ivPlayVideo.visibility = View.GONE
      }

      else -> { //视频
        viewHolder.binding.ivPlayVideo.visibility = View.VISIBLE
        FrescoImageHelper.showImage(
            viewHolder.binding.mIvPhoto,
            item.videos?.videoCover
        )
      }
    }
  }

  class AlbumViewHolder(val binding: UserItemRvPhotosUserBinding) :
      RecyclerView.ViewHolder(binding.root)

  /**
   * Each tile's holder is handed to bindClickListeners right after creation, before it is
   * returned.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
    val binding =
      UserItemRvPhotosUserBinding.inflate(LayoutInflater.from(context), parent, false)
    val albumViewHolder = AlbumViewHolder(binding)
    bindClickListeners(albumViewHolder)
    return albumViewHolder
  }
}
