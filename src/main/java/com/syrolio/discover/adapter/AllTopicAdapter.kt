/*
 * Shows a paged list of topics, one row per MomentsTopicBean with its image, name and a formatted
 * use count. onCreateViewHolder inflates the row binding and registers the LoadMoreAdapter click
 * handling once per holder; onBindViewHolder then fills that binding from `items` each time a row
 * is shown.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsItemAllTopicBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.http.bean.MomentsTopicBean
import resource.AppContext

/**
 * 全部话题
 */
class AllTopicAdapter : LoadMoreAdapter<MomentsTopicBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as AllTopicViewHolder).binding
        val bean = items[position]
        binding.itemAllTopicImageIv.setImageURI(bean.image)
        binding.itemAllTopicNameTv.text = bean.name
        // useCount is passed as the format argument of the moments_topic_moments_active resource,
        // so the number's placement and wording come from the string resource.
        binding.itemAllTopicNumTv.text = AppContext.getContext()
                .getString(R.string.moments_topic_moments_active, bean.useCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MomentsItemAllTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AllTopicViewHolder(binding)
        // Click listeners are attached once when the holder is created, not on each bind, so
        // recycled rows keep a single set of listeners.
        bindClickListeners(holder)
        return holder
    }

    class AllTopicViewHolder(val binding: MomentsItemAllTopicBinding) : RecyclerView.ViewHolder(binding.root)
}
