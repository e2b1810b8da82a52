/*
 * Shows feedback picture slots. A slot with an image path shows that local image and a delete
 * button; a slot without one shows the add button instead. The delete button id is registered in
 * init, and each holder goes to bindClickListeners when it is created.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemFeedbackPicBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class FeedbackAdapter(private val context: Context) :

    LoadMoreAdapter<MinePictureEntity>() {
    class FeedbackViewHolder(val binding : ItemFeedbackPicBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        addChildClickIds(R.id.iv_delete_pic)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding = ItemFeedbackPicBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = FeedbackViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedbackViewHolder
        val item = items[position]

        // All three visibilities follow the same isEmpty check, so a slot shows either image plus
        // delete or the add button, never both; a null path counts as empty.
        viewHolder.binding.ivDeletePic.visibility = if (!TextUtils.isEmpty(item.images))  View.VISIBLE else View.GONE
        viewHolder.binding.rlAdd.visibility = if (TextUtils.isEmpty(item.images))  View.VISIBLE else View.GONE
        viewHolder.binding.ivImage.visibility = if (!TextUtils.isEmpty(item.images))  View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(item.images)){
            // images is non-empty inside this branch, so the !! cannot throw.
            FrescoImageHelper.showLocalImage(viewHolder.binding.ivImage,item.images!!, false)
        }
    }

}
