/*
 * Displays emotion images on top of LoadMoreAdapter, which supplies the items list and
 * bindClickListeners. EmotionHelper builds each row's image path from the emotion's text, and
 * Glide loads that path with default options. Click listeners are attached once per holder at
 * creation, not on every bind.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravorio.message.bean.Emotion
import com.dravorio.yootala.databinding.ChatItemMsgEmjLayoutBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import emoji.EmotionHelper

class YOEmotionRvAdapter (val context: Context): LoadMoreAdapter<Emotion>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {

        // The cast throws ClassCastException for any holder that is not a TextViewHolder.
        val holder = holder1 as TextViewHolder
        val item: Emotion = items[position]
        // Prefixing an empty string turns the returned path into a String for Glide, and a null
        // result becomes the text "null".
        val uri = "" + EmotionHelper.getEmotionPath(item.text)
        val options: RequestOptions = RequestOptions()
        Glide.with(context).load(uri).apply(options).into(holder.binding.chatMsgEmjIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {

        val holder = TextViewHolder(
            ChatItemMsgEmjLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
        bindClickListeners(holder)
        return holder
    }

    class TextViewHolder(val binding: ChatItemMsgEmjLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
