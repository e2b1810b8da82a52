/*
 * Lists CommTextBean entries in a RecyclerView, showing each bean's reply text in its row. It
 * registers the delete icon as a child click id, and hands every new holder to the inherited
 * bindClickListeners.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemCommonTextLayoutBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class CommTextAdapter(private val context: Context) : LoadMoreAdapter<CommTextBean>() {

    init {
        // This runs in init, so the delete icon id is registered before the first
        // onCreateViewHolder call passes a holder to bindClickListeners.
        addChildClickIds(R.id.iv_delete)
    }

    class TextViewHolder(val binding: ItemCommonTextLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        TextViewHolder(ItemCommonTextLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
            .also(::bindClickListeners)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is sound because onCreateViewHolder creates only TextViewHolder.
        val textViewHolder = holder as TextViewHolder
        var item = items[position] as CommTextBean
        textViewHolder.binding.tvText.text = item.reply
    }
}
