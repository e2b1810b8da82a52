/*
 * Shows the pictures picked for a release screen, where any entry can instead be an "add picture"
 * button. Rows are built from the inherited items list. Each bound row either shows the add icon
 * with the delete control hidden, or shows the local image at item.path with the delete control
 * visible. The delete control's id is registered with the base adapter in init, and every new
 * holder is handed to bindClickListeners so taps on that control go through the base adapter's
 * child-click handling.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrolio.discover.bean.PictureItem
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsReleaseItemPictureBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class ReleasePictureAdapter :
    LoadMoreAdapter<PictureItem>() {
    class ReleasePictureViewHolder(val binding: MomentsReleaseItemPictureBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        addChildClickIds(R.id.moments_release_item_delete_picture)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: PictureItem = items[position]
        // The cast holds because onCreateViewHolder creates only ReleasePictureViewHolder,
        // whatever the viewType.
        val viewHolder = holder as ReleasePictureViewHolder
        val binding= viewHolder.binding
        if (item.isAddButton) {
            // "添加图片"按钮
            binding.momentsReleaseItemPicturePic.setImageResource(R.drawable.ic_img_add)
            binding.momentsReleaseItemDeletePicture.visibility = View.GONE
        } else {
            // 显示图片
            binding.momentsReleaseItemDeletePicture.visibility = View.VISIBLE
            // A non-button item with a null path still shows the delete control but sets no image,
            // so the image view is left as it was.
            item.path?.let { path ->
                FrescoImageHelper.showLocalImage(
                    binding.momentsReleaseItemPicturePic,
                    path,
                    false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MomentsReleaseItemPictureBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewHolder = ReleasePictureViewHolder(binding)
        // Wiring is done once per holder at creation rather than on each bind, so a recycled
        // holder is not wired again.
        bindClickListeners(viewHolder)
        return viewHolder
    }
}
