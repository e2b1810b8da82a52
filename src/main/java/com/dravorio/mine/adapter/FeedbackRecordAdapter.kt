/*
 * Shows the user's feedback records: the question with its type and remark, the feedback time, the
 * reply and any attached images. Images appear in a nested five-column grid backed by
 * FeedbackImgAdapter. Texts come from format strings parsed as compact HTML, and null fields
 * become empty strings.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.FeedbackRecordBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemRvFeedBackRecordBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import crypto.StringDecoder

class FeedbackRecordAdapter(private val context: Context) :

    LoadMoreAdapter<FeedbackRecordBean>() {
    class FeedbackRecordViewHolder(val binding : ItemRvFeedBackRecordBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRvFeedBackRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedbackRecordViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedbackRecordViewHolder
        val item = items[position]
        viewHolder.binding.tvDesc.text = HtmlCompat.fromHtml(context.getString(R.string.mine_feed_back_question,item.type_?:"",item.remark?:""),HtmlCompat.FROM_HTML_MODE_COMPACT)
        viewHolder.binding.tvDescTime.text = context.getString(R.string.mine_Feedback_time)+ "" +(item.addTime_?:"")
        viewHolder.binding.tvReply.text =HtmlCompat.fromHtml(context.getString(R.string.mine_feed_back_reply,item.reply?:""),HtmlCompat.FROM_HTML_MODE_COMPACT)

        if (!item.images.isNullOrEmpty()) {
            viewHolder.binding.rvImg.visibility = View.VISIBLE
            // A new layout manager and FeedbackImgAdapter are made on every bind, so a recycled
            // holder never keeps another record's images.
            viewHolder.binding.rvImg.layoutManager =
                GridLayoutManager(context, 5)
            val nAdapter = FeedbackImgAdapter(context)
            // The images string is split on the separator from StringDecoder.decode, giving one
            // path per image; the !! holds because the string was checked non-empty above.
            nAdapter .setData(item.images?.split(StringDecoder.decode("", ""))!!.toMutableList())
            viewHolder.binding.rvImg.adapter =    nAdapter
        } else {
            viewHolder.binding.rvImg.visibility = View.GONE
        }

        // 1已回复
        viewHolder.binding.llReply.visibility = if(item.status?:0 == 1) View.VISIBLE else View.GONE

    }

}
