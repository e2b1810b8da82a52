/*
 * Shows AiTagItem names as plain text rows through ItemTagAiListBinding, with no selection state
 * and no click wiring.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.ItemTagAiListBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.http.bean.AiTagItem

class AiTagListAdapter(private val context: Context) :
    LoadMoreAdapter<AiTagItem>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val albumBean = items[position]
        viewHolder.binding.tvTag.text = albumBean.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // No bindClickListeners call is made here, so these rows get no listeners from this
        // adapter.
        val holder = MyViewHolder(ItemTagAiListBinding.inflate(LayoutInflater.from(context), parent, false))
        return holder
    }

    class MyViewHolder(val binding: ItemTagAiListBinding) : RecyclerView.ViewHolder(binding.root)
}
