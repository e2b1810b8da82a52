package com.dravorio.message.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.adapter.MessageYOAdapter

/**
 * 底部加载更多ViewHolder
 */
class FootLoadMoreYOViewHolder(itemView: View, private val adapter: MessageYOAdapter) : RecyclerView.ViewHolder(itemView) {

}
