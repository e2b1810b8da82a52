/*
 * Lays out square picture or video cells for MinePictureEntity items, sizing every cell from the
 * screen width once at construction. Items with type 0 show their images string, or the tagImages
 * resource or an empty placeholder when that is empty. Any other type shows the video cover and a
 * play icon, or the tagImages resource when videos is null. The delete button id is registered
 * with addChildClickIds, and every created holder goes to bindClickListeners.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenMetrics
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemAlbumBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class AlbumAdapter(private val context: Context) : LoadMoreAdapter<MinePictureEntity>() {
    private val thumbSize: Int
    private val itemSize: Int

    init {
        thumbSize = context.resources.getDimensionPixelSize(com.dravorio.youicomponet.R.dimen.ydp_64)
        // Cell side is a third of the width left after subtracting ydp_64, with integer division:
        // a 1080 px screen with ydp_64 at 192 px gives (1080 - 192) / 3 = 296 px.
        itemSize = (ScreenMetrics.getScreenWidth(context) - thumbSize) / 3

        addChildClickIds(R.id.iv_delete_pic)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AlbumViewHolder
        val albumBean = items[position]

        // 动态设置 ImageView 的尺寸，保持正方形
        val params = viewHolder.binding.ivImage.layoutParams
        params.width = itemSize
        params.height = itemSize
        viewHolder.binding.ivImage.layoutParams = params
        // The placeholder gets the same height as the image so an empty cell keeps the square row
        // height.
        val empty =viewHolder.binding .mTvEmpty.layoutParams
        empty.height = itemSize
        viewHolder.binding.mTvEmpty.layoutParams = empty
        // Reset on every bind because a recycled holder may still show an earlier item's
        // placeholder; only the empty-image branch turns it back on.
        viewHolder.binding.mTvEmpty.visibility = View.GONE
        if (albumBean.type == 0) {

            viewHolder.binding.ivDeletePic.visibility = if (albumBean.images.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewHolder.binding.ivPlayVideo.visibility = View.GONE

            if (!albumBean.images.isNullOrEmpty()) {
                FrescoImageHelper.showImage(viewHolder.binding.ivImage, albumBean.images)
            } else {
                // A tagImages of 0 is not a usable resource id, so the text placeholder is shown
                // instead.
                if (albumBean.tagImages==0){
                    viewHolder.binding.mTvEmpty.visibility = View.VISIBLE
                }else{
                    FrescoImageHelper.showResourceImage(viewHolder.binding.ivImage, albumBean.tagImages)

                }
            }
        } else {

            viewHolder.binding.ivDeletePic.visibility = if (albumBean.videos != null) View.VISIBLE else View.GONE
            viewHolder.binding.ivPlayVideo.visibility = if (albumBean.videos != null) View.VISIBLE else View.GONE

            if (albumBean.videos != null) {
                FrescoImageHelper.showImage(viewHolder.binding.ivImage, albumBean.videos?.videoCover)
            } else {
                FrescoImageHelper.showResourceImage(viewHolder.binding.ivImage, albumBean.tagImages)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val holder = AlbumViewHolder(ItemAlbumBinding.inflate(LayoutInflater.from(context), parent, false))
        bindClickListeners(holder)
        return holder
    }

    class AlbumViewHolder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root)
}
