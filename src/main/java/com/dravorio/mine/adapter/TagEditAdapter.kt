/*
 * Shows user tags as rows, each displaying the tag name with the view's selected state mirrored
 * from the item's isSelect flag. Row clicks are wired once per holder by the base adapter through
 * bindClickListeners.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yootala.databinding.ItemTagEditBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

@StabilityInferred(parameters = 0)
class TagEditAdapter(private val context: Context) : LoadMoreAdapter<UserTagBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding = ItemTagEditBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = AlbumViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AlbumViewHolder
        val myVisitorListBean = items[position]
        viewHolder.binding.mStvTypeName.text = myVisitorListBean.name
        // Selected state is reassigned on every bind so recycled rows show the current item. A
        // change to isSelect appears only after the adapter is notified and re-binds that row.
        viewHolder.binding.mStvTypeName.isSelected = myVisitorListBean.isSelect
    }

    class AlbumViewHolder(val binding: ItemTagEditBinding) : RecyclerView.ViewHolder(binding.root)
}
