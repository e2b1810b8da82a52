/*
 * Shows a paged list of moment comments with avatar, nickname, relative time and text, where a
 * reply is prefixed with a highlighted reply-to label. onBindViewHolder reads each
 * MomentsCommentBean from `items`. It hides the reply action on the logged-in user's own comments.
 * The init block registers actionReply as a child click target that bindClickListeners wires up in
 * onCreateViewHolder.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsItemRvCommentBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.http.bean.MomentsCommentBean
import resource.AppContext
import textspan.toColorSpan

/**
 * 评论列表
 */
class CommentAdapter : LoadMoreAdapter<MomentsCommentBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MomentsCommentViewHolder).binding
        val bean = items[position]
        val fromUserBean = bean.formUser
        // formUser is asserted non-null here, so a comment without a sender throws while it is
        // being bound.
        FrescoImageHelper.showImage(binding.mIvAvatar, fromUserBean!!.avatar)
        val replyShow =
                YOUserManager.getLoggedInUserId() != fromUserBean.userId
        binding.actionReply.visibility = if (replyShow) View.VISIBLE else View.GONE
        val content = bean.context
        val toUserBean = bean.toUser
        // A parentId of zero or less marks a top-level comment, which is shown as plain text with
        // no reply prefix.
        if (bean.parentId <= 0) {
            binding.mTvSay.text = content
        } else {
            // A reply needs toUser, which is asserted non-null; the prefix is the msg_force_reply
            // string followed by the target's nickname.
            val replyTo =
                    AppContext.getContext().getString(R.string.msg_force_reply) + toUserBean!!.nickname + ""
            val replyAllText = "$replyTo$content"
            // Only the characters from 0 to replyTo.length are coloured, so the prefix is greyed
            // and the comment text after it keeps the default colour.
            val highLightedText =
                    replyAllText.toColorSpan(
                            0,
                            replyTo.length,
                            ContextCompat.getColor(
                                    AppContext.getContext(),
                                    R.color.color_ABB0C2
                            )
                    )
            binding.mTvSay.text = highLightedText
        }
        binding.mTvUserName.text = fromUserBean.nickname
        // addTime is asserted non-null before it is formatted as a relative time.
        binding.mTvTime.text = TimeUtils.helper.formatTimeAgo(bean.addTime!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
                MomentsItemRvCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MomentsCommentViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    init {
        addChildClickIds(R.id.actionReply)
    }

    class MomentsCommentViewHolder(val binding: MomentsItemRvCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
