/*
 * Shows quick-reply phrases in a RecyclerView, one row for each SpeedReplyBean in the inherited
 * items list, with the bean's content as the row text. Row creation hands each new holder to the
 * inherited bindClickListeners.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.SpeedReplyBean
import com.dravorio.yootala.databinding.ChatItemChatPhrasesLayoutBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class ChatTipsAdapter(private val context: Context) :
    LoadMoreAdapter<SpeedReplyBean>() {

    class ChatTipsViewHolder(val binding: ChatItemChatPhrasesLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row count is exactly the size of items, so no extra footer rows are counted.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatTipsViewHolder =
        ChatTipsViewHolder(ChatItemChatPhrasesLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
            .also(::bindClickListeners)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever builds ChatTipsViewHolder
        // instances.
        val chatTipsViewHolder = holder as ChatTipsViewHolder
        var item = items[position] as SpeedReplyBean
        chatTipsViewHolder.binding.tvTip.text = item.content
    }
}
