/*
 * Shows the user's creations, each row with avatar, name, gender icon, story, a wrapping list of
 * AI tags and labels that depend on review status. Each holder gets its own tag RecyclerView, with
 * a FlexboxLayoutManagerCustom and an AiTagListAdapter, when it is created. Binding only swaps
 * that adapter's items. The edit and online button ids are registered in init, and each new holder
 * is passed to bindClickListeners.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemCreationBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap

class CreationListAdapter(private val context: Context) : LoadMoreAdapter<AiInfoDetailBean>() {
    class CreationViewHolder(val binding : ItemCreationBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Runs before any onCreateViewHolder, so both ids are registered before the first holder
         * reaches bindClickListeners.
         */
        addChildClickIds(R.id.tv_edit)
        addChildClickIds(R.id.tv_online)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreationViewHolder {
        val binding = ItemCreationBinding.inflate(LayoutInflater.from(context), parent, false)
        // Built once per holder; with ROW and WRAP, tags flow onto further lines when a line is
        // full.
        FlexboxLayoutManagerCustom(context,1).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            binding.rvAiTag.layoutManager = this
        }
        // Created once per holder; onBindViewHolder casts back to AiTagListAdapter and only
        // replaces its items.
        binding.rvAiTag.adapter = AiTagListAdapter(context)
        val holder = CreationViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CreationViewHolder
        val item = items[position]
        FrescoImageHelper.showImage(viewHolder.binding.ivAvatar, item.avatar)
        viewHolder.binding.tvName.text = item.nickname
        // Only gender exactly 1 picks the man icon; null or any other value, such as 0 or 2, gets
        // the girl icon.
        viewHolder.binding.ivGender.setImageResource(
            if (item.gender != null && item.gender==1) {
                R.mipmap.mine_icon_man_small
            }else{
                R.mipmap.mine_icon_girl_small
            }
        )
        // A null or empty story hides the description, though its text is still assigned.
        viewHolder.binding.tvDesc.visibility = if (!TextUtils.isEmpty(item.story)) View.VISIBLE else View.GONE
        viewHolder.binding.tvDesc.text =  item.story
        // Holders are recycled, so a null tag list must clear the adapter or the tags of an
        // earlier row would stay visible.
        if (item.aiTags != null) {
           val adapter= viewHolder.binding.rvAiTag.adapter as AiTagListAdapter
           adapter.setItems(item.aiTags!!)
        } else {
            (viewHolder.binding.rvAiTag.adapter as AiTagListAdapter).clearItems()
        }

        /**
         * tv_status
         * status
         * 0:待审核
         * 1:审核通过
         * -1:冻结下架
         * -9:审核不通过
         */
        when (item.status) {
            0 -> { // 待审核
                viewHolder.binding.tvStatus.text = context.getString(R.string.mine_Awaiting_approval)
                viewHolder.binding.tvStatus.setTextColor(context.getColor(R.color.color_E89F7B))
                // Only status 1 shows the online toggle; 0, -1 and -9 hide it.
                viewHolder.binding.tvOnline.visibility = View.GONE
                viewHolder.binding.tvEdit.text = context.getString(R.string.mine_creation_edit)
            }
            1 -> {// 审核通过
                viewHolder.binding.tvStatus.text = context.getString(R.string.mine_Approved)
                viewHolder.binding.tvStatus.setTextColor(context.getColor(R.color.color_72F4FC))
                viewHolder.binding.tvOnline.visibility = View.VISIBLE
                // online == 1 marks the item as online, so the toggle is selected and offers the
                // off-line label; null or any other value leaves it unselected with the on-line
                // label.
                viewHolder.binding.tvOnline.isSelected = item.online!=null && item.online==1
                if (item.online!=null && item.online==1){
                    viewHolder.binding.tvOnline.text = context.getString(R.string.mine_creation_off_line)
                }else{
                    viewHolder.binding.tvOnline.text = context.getString(R.string.mine_creation_on_line)
                }
                viewHolder.binding.tvEdit.text = context.getString(R.string.mine_creation_edit)
            }
            -1 -> { //冻结下架
                viewHolder.binding.tvStatus.text = context.getString(R.string.mine_freeze_offline)
                viewHolder.binding.tvStatus.setTextColor(context.getColor(R.color.color_FF5353))
                viewHolder.binding.tvOnline.visibility = View.GONE
                // Frozen items put the contact-service text on the edit button instead of the edit
                // text.
                viewHolder.binding.tvEdit.text = context.getString(R.string.mine_delete_Contact_service)
            }
            -9-> {//审核不通过
                viewHolder.binding.tvStatus.text = context.getString(R.string.mine_Not_approved)
                viewHolder.binding.tvStatus.setTextColor(context.getColor(R.color.color_FF5353))
                viewHolder.binding.tvOnline.visibility = View.GONE
                viewHolder.binding.tvEdit.text = context.getString(R.string.mine_creation_edit)
            }

            else -> {}
        }

    }


}
