/*
 * Lists blocked users from BlackPersonBean items, showing the avatar and name taken from each
 * item's followed field. The mSbRemove button id is registered with addChildClickIds once in init,
 * and every holder created in onCreateViewHolder is passed to bindClickListeners.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.BlackPersonBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemBlackListBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class BlackListAdapter(private val context: Context) :
    LoadMoreAdapter<BlackPersonBean>() {

    init {
        addChildClickIds(R.id.mSbRemove)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BlackListViewHolder
        val albumBean = items[position]
        // When followed is null, both the avatar URL and the name passed on are null.
        FrescoImageHelper.showImage(viewHolder.binding.mIvHeader,albumBean.followed?.avatar)
        viewHolder.binding.mTvName.text = albumBean.followed?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlackListViewHolder {
        val holder = BlackListViewHolder(ItemBlackListBinding.inflate(LayoutInflater.from(context), parent, false))
        bindClickListeners(holder)
        return holder
    }

    class BlackListViewHolder(val binding: ItemBlackListBinding) : RecyclerView.ViewHolder(binding.root)
}
