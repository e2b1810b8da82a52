/*
 * Renders AI profile cards with avatar, nickname, a nested wrapping list of tags and a talk
 * button. Each card's tag RecyclerView gets its own flex layout manager and UserAiTagListAdapter
 * when the holder is created, and binding then only pushes the item's tags into that nested
 * adapter. The myself flag picks the button label for every card, so it must be set before cards
 * are bound.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserItemAiBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap

class UserAiListAdapter(
  val context: Context
) : LoadMoreAdapter<AiInfoDetailBean>() {

  /**
   * When true, every card's button shows ai_view; when false, the label depends on each item's
   * gender. Changing it affects only cards bound afterwards.
   */
  var myself = false

  init {
    // Passes tv_talk to the base adapter's child click ids before any holder reaches
    // bindClickListeners.
    addChildClickIds(R.id.tv_talk)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    viewHolder as CreationViewHolder
    val item = items[position]
    FrescoImageHelper.showImage(viewHolder.binding.ivAvatar, item.avatar)
    viewHolder.binding.tvName.text = item.nickname
    // A null aiTags leaves the nested adapter's current list in place, which on a recycled holder
    // is the tags last bound to it.
    item.aiTags?.also {
      (viewHolder.binding.rvAiTag.adapter as UserAiTagListAdapter).setItems(it)
    }

    if (myself) viewHolder.binding.tvTalk.text = context.getString(R.string.ai_view)
    else viewHolder.binding.tvTalk.text =
      context.getString(if (item.gender == 1) R.string.ai_Talk_to_him else R.string.ai_Talk_to_her)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreationViewHolder {
    val binding = UserItemAiBinding.inflate(LayoutInflater.from(context), parent, false)
    val flexboxLayoutManager = FlexboxLayoutManagerCustom(context, 2)
    // Row direction with wrapping lets tags flow onto new lines when a line fills up.
    flexboxLayoutManager.flexDirection = FlexDirection.ROW
    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
    binding.rvAiTag.layoutManager = flexboxLayoutManager
    // The cast in onBindViewHolder depends on this adapter being installed here for every holder.
    binding.rvAiTag.adapter = UserAiTagListAdapter(context)
    val creationViewHolder = CreationViewHolder(binding)
    bindClickListeners(creationViewHolder)
    return creationViewHolder
  }

  class CreationViewHolder(val binding: UserItemAiBinding) : RecyclerView.ViewHolder(binding.root)
}
