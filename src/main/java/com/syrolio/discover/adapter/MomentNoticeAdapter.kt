/*
 * Binds moment notifications, such as likes, gifts and comments, to rows. Each row shows the
 * actor, a thumbnail of the related moment, a thank-you state and a type-specific section.
 * onBindViewHolder reads each MomentNoticeBean from `items` and a locally stored thanks flag from
 * DataStoreUtils. It then switches views on or off based on operateValue and on what the related
 * moment holds. The avatar, thanks button and comment-recover views are registered in init as
 * child click targets, and bindClickListeners wires them up when each holder is created.
 */
package com.syrolio.discover.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsNoticeItemLayoutBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.http.bean.MomentNoticeBean
import crypto.StringDecoder
import resource.AppContext

class MomentNoticeAdapter : LoadMoreAdapter<MomentNoticeBean>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MomentNoticeViewHolder).binding
        val bean = items[position]
        // `user` is asserted non-null, so a notice without a user throws while it is being bound.
        FrescoImageHelper.showImage(binding.momentsNoticeItemAvatarIv, bean.user!!.avatar)
        binding.momentsNoticeItemNameTv.text = bean.user!!.name
        binding.mIvSex.setImageResource(
                if (bean.user!!.gender == 1) R.drawable.ui_ico_boy_new else R.drawable.ui_ico_girl_new
        )
        // The key joins the logged-in user id, the notice's userId and the notice id, so each
        // thanks flag is stored per viewer and per notice.
        var key =
                "" + YOUserManager.getLoggedInUserId() + "" + bean.userId + "" + bean.id
        val isThanks =
                (DataStoreUtils.readValue(key, false) as Boolean)
        binding.txtThanks.text = AppContext.getContext().getString(
                if (isThanks) R.string.base_moment_gift_thank_ok else R.string.base_moment_gift_thank
        )
        val assoc = bean.assoc //可能为null
        // When there is no related moment, the thumbnail slot shows the deleted-content
        // placeholder and hides the video badge.
        if (assoc == null) {
            binding.momentsNoticeItemImageIv.visibility = View.VISIBLE
            binding.icVideo.visibility = View.GONE
            binding.momentsNoticeItemImageIv.setImageResource(R.drawable.ui_img_delete_bg)
        } else if (TextUtils.isEmpty(assoc.images) && assoc.videos == null) {
            //无图片且无视频
            if (assoc.ext != null && assoc.ext!!
                .type == StringDecoder.decode("", "")
            ) {
                FrescoImageHelper.showImage(
                        binding.momentsNoticeItemImageIv,
                        assoc.ext!!.data?.avatar
                )
                binding.momentsNoticeItemImageIv.visibility = View.VISIBLE
            } else {
                binding.momentsNoticeItemImageIv.visibility = View.GONE
            }
        } else {
            //有可用video
            if (assoc.videos != null) {
                // The video branch takes priority over images and shows the video cover with the
                // play badge.
                FrescoImageHelper.showImage(binding.momentsNoticeItemImageIv, assoc.videos!!.videoCover)
                binding.icVideo.visibility = View.VISIBLE
            } else {
                //有可用图片
                binding.icVideo.visibility = View.GONE
                binding.momentsNoticeItemImageIv.visibility = View.VISIBLE
                if (assoc.images != null) {
                    // images is split on a decoded separator, trailing empty pieces are dropped,
                    // and only the first entry is shown as the thumbnail.
                    val list =
                            assoc.images!!.split(StringDecoder.decode("", "").toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                    FrescoImageHelper.showImage(binding.momentsNoticeItemImageIv, list[0])
                }
            }
        }

        binding.mTvTime.text = TimeUtils.helper.formatTimeAgo(bean.addTime)
        // 0: 点赞, 1: 取消点赞, 2: 礼物, 5/6: 评论
        val msgType = bean.operateValue
        // msgType decides which sections show; any value not listed in the comment above hides the
        // like, gift and comment sections.
        val likeTv = binding.momentsNoticeItemLikeIv as TextView
        if (msgType == 0 || msgType == 1) {
            likeTv.setText(
                    if (msgType == 0) R.string.base_moment_good else R.string.base_moment_good_cancel
            )
            likeTv.visibility = View.VISIBLE
        } else {
            likeTv.visibility = View.GONE
        }

        if (msgType == 2) {
            binding.mLlViewGift.visibility = View.VISIBLE
        } else {
            binding.mLlViewGift.visibility = View.GONE
        }

        if (msgType == 5 || msgType == 6) {
            val commentTv = binding.mTvComment as TextView
            // A notice with type 6, or with hasDel set, counts as a deleted comment; its text and
            // recover action are hidden and the deleted-state label is shown instead.
            if (msgType == 6 || bean.hasDel) {
                commentTv.visibility = View.GONE
                binding.mTvCommentDeleteState.visibility = View.VISIBLE
                binding.mTvCommentWho.text = AppContext.getContext()
                        .getString(if (bean.hasReply) R.string.base_moment_delete_other else R.string.base_moment_delete)
                binding.mTvCommentRecover.visibility = View.GONE
            } else {
                commentTv.visibility = View.VISIBLE
                commentTv.text = bean.remark
                binding.mTvCommentDeleteState.visibility = View.GONE
                binding.mTvCommentRecover.visibility = View.VISIBLE
            }
            binding.mLlViewComment.visibility = View.VISIBLE
        } else {
            binding.mLlViewComment.visibility = View.GONE
            binding.mTvCommentRecover.visibility = View.GONE
        }

        // This runs for every notice type and sets mTvCommentWho from hasReply, so the last text
        // written to that view comes from this line.
        binding.mTvCommentWho.text = AppContext.getContext()
            .getString(if (bean.hasReply) R.string.base_moment_other else R.string.base_moment_you)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
                MomentsNoticeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MomentNoticeViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    /**
     * The ids are registered in init, before any holder is created, so bindClickListeners in
     * onCreateViewHolder can include them.
     */
    init {
        addChildClickIds(
                R.id.moments_notice_item_avatar_iv,
                R.id.txt_thanks, R.id.mTvCommentRecover
        )
    }

    class MomentNoticeViewHolder(val binding: MomentsNoticeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
