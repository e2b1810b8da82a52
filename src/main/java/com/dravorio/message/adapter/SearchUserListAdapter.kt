/*
 * Shows search results as user rows with an avatar, nickname, age badge and a button that reads
 * say-hi for a first chat or chat otherwise. Button taps reach the base LoadMoreAdapter's
 * child-click handling through the id registered in init and the listeners bound per holder in
 * onCreateViewHolder.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatItemSearchUserBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import ui.widgets.setStartDrawable

class SearchUserListAdapter(val context: Context) : LoadMoreAdapter<PersonsBean>() {

    init {
        addChildClickIds(R.id.mSayHi)
    }

    class ChatTipsViewHolder(private val binding: ChatItemSearchUserBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun getBinding(): ChatItemSearchUserBinding{
            return binding
        }
    }

    override fun onBindViewHolder(
        holder1: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates ChatTipsViewHolder.
        val holder = holder1 as ChatTipsViewHolder
        val bean = items[position]
        holder.getBinding().chatAvatarHiv.setImageURI(bean.avatar)
        holder.getBinding().mTvName.text = bean.nickname
        holder.getBinding().mTvUserAge.text = bean.age.toString()
        // gender 1 gets the man icon and every other value gets the girl icon. The selected state
        // below is set only for gender 0, so a value other than 0 or 1 shows the girl icon
        // unselected.
        holder.getBinding().mTvUserAge.setStartDrawable(if (bean.gender == 1)R.mipmap.search_user_icon_age_man else R.mipmap.search_user_icon_age_girl)
        holder.getBinding().mTvUserAge.setSelected(bean.gender == 0)

        // The selected state, text and icon all follow isFirstChat, so the button switches between
        // its say-hi and chat looks as a whole.
        holder.getBinding().mSayHi.isSelected = bean.isFirstChat
        if (bean.isFirstChat){
            holder.getBinding().mSayHi.text = context.getString(R.string.to_say_hi)
            holder.getBinding().mSayHi.setStartDrawable(R.drawable.ic_btn_say_hi)
        }else{
            holder.getBinding().mSayHi.text = context.getString(R.string.to_chat)
            holder.getBinding().mSayHi.setStartDrawable(R.drawable.ic_btn_chat)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatTipsViewHolder {
            val binding = ChatItemSearchUserBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            val holder = ChatTipsViewHolder(binding)
            bindClickListeners(holder)
            return holder
    }

}
