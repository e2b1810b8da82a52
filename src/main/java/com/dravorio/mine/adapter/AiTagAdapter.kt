/*
 * Binds a list of AiTagItem entries to ItemTagAiBinding rows, showing each tag's name and marking
 * selected tags with both the view's selected state and a delete icon. Every holder built in
 * onCreateViewHolder is passed to bindClickListeners, and onBindViewHolder relies on each holder
 * being an AlbumViewHolder.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemTagAiBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.http.bean.AiTagItem

class AiTagAdapter(private val context: Context) :
    LoadMoreAdapter<AiTagItem>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AlbumViewHolder
        val albumBean = items[position]
        viewHolder.binding.mStvTypeName.text = albumBean.name
        viewHolder.binding.mStvTypeName.isSelected = albumBean.isSelected
        // The right-hand drawable is set on every bind, including null for unselected items, so a
        // recycled row never keeps the delete icon of an earlier selected tag.
        viewHolder.binding.mStvTypeName.setCompoundDrawablesWithIntrinsicBounds(null,null,if (albumBean.isSelected) context.getDrawable(R.mipmap.mine_icon_tag_delete) else null,null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val holder = AlbumViewHolder(ItemTagAiBinding.inflate(LayoutInflater.from(context), parent, false))
        bindClickListeners(holder)
        return holder
    }

    class AlbumViewHolder(val binding: ItemTagAiBinding) : RecyclerView.ViewHolder(binding.root)
}
