/*
 * Shows each AiTagItem's name in a tvTag text view, one row per entry in the items list of the
 * LoadMoreAdapter base. UserAiListAdapter creates one of these per card and refills it through
 * setItems whenever the card is bound.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.UserItemTagAiListBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.http.bean.AiTagItem

class UserAiTagListAdapter(
  val context: Context
) : LoadMoreAdapter<AiTagItem>() {
  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only returns MyViewHolder.
    viewHolder as MyViewHolder
    val bean = items[position]
    viewHolder.binding.tvTag.text = bean.name
  }

  /**
   * Holders here are not passed to bindClickListeners, unlike the card adapter that hosts this
   * list.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val binding =
      UserItemTagAiListBinding.inflate(LayoutInflater.from(context), parent, false)
    return MyViewHolder(binding)
  }

  class MyViewHolder(val binding: UserItemTagAiListBinding) : RecyclerView.ViewHolder(binding.root)
}
