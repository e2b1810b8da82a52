/*
 * Shows each item of the load-more list as one moment card. Every card uses the same layout.
 * onCreateViewHolder inflates that layout and passes each new holder once to bindClickListeners,
 * for the child views whose ids init registers. onBindViewHolder casts the item to ListEntity and
 * sets each view's content and visibility from it, with bindPictures rebuilding the picture frame
 * for that item. pageTimes keeps a load time for each page; callers fill it with recordPageTime
 * and empty it with resetPaging.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemMomentListBinding
import com.dravorio.yootala.databinding.ItemMomentListOneImagBinding
import com.dravorio.yootala.databinding.ItemMomentListThreeImagBinding
import com.dravorio.yootala.databinding.ItemMomentListTwoImagBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.http.bean.MomentsListEntity

/**
 * The moments feed: one card per [MomentsListEntity.ListEntity] with its author, text, pictures or
 * video, topic, likes, rewards and comments. The clickable parts report through the child click
 * listener; a moment with an AI attached shows that AI's card.
 */
open class MomentsListAdapter2 : LoadMoreAdapter<Any>() {

    /** The detail page shows one moment and its text in full. */
    var isDetailMode = false

    /** When each page of the list was loaded, by page. */
    val pageTimes = HashMap<Int, Long>()

    /**
     * All rows share this one holder type; the picture layouts differ only inside the frame that
     * bindPictures refills on each bind.
     */
    class MomentsListViewHolder(val binding: ItemMomentListBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // Only clicks on views with these ids reach the child click listener.
        addChildClickIds(
            R.id.moments_item_list_say_hi_iv, R.id.mTvComment, R.id.moments_item_list_avatar_iv,
            R.id.moments_item_list_name_tv, R.id.moments_item_list_topic_tv, R.id.moments_item_list_video_fl,
            R.id.moments_item_list_more_iv, R.id.moments_item_list_like_tv, R.id.moments_item_list_reward_tv
        )
    }

    /**
     * Removes every recorded page time, so later recordings start from an empty map.
     */
    fun resetPaging() = pageTimes.clear()

    /**
     * Recording the same page again replaces its earlier time.
     */
    fun recordPageTime(page: Int, time: Long) {
        pageTimes[page] = time
    }

    /**
     * The count is the list size, with no extra row added here.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Listeners are attached when the holder is created, not in onBindViewHolder, so binding a
        // recycled holder again does not add more listeners.
        val holder = MomentsListViewHolder(ItemMomentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MomentsListViewHolder).binding
        // Every item is assumed to be a ListEntity; an item of any other type throws
        // ClassCastException here.
        val entity = items[position] as MomentsListEntity.ListEntity
        val official = entity.official
        binding.userInfo.apply {
            // When an official account is attached, its logo and name are shown instead of the
            // user's avatar and name.
            momentsItemListAvatarIv.setImageURI(official?.logo ?: entity.user?.avatar)
            // Visibility is set on every bind, so a recycled holder does not keep the frame of the
            // item it showed before.
            momentsItemListAvatarFrameIv.visibility = if (entity.user?.avatarFrame.isNullOrEmpty()) View.GONE else View.VISIBLE
            entity.user?.avatarFrame?.let { momentsItemListAvatarFrameIv.setImageURI(it) }
            momentsItemListNameTv.text = official?.name ?: entity.user?.name
            momentsItemListOfficialIconIv.visibility = if (official != null) View.VISIBLE else View.GONE
            mViewOnline.visibility = if (entity.online) View.VISIBLE else View.GONE
            momentsItemListTimeTv.text = entity.updateTime0_
            // The say-hi button shows only for a non-official moment whose author is still a first
            // chat.
            momentsItemListSayHiIv.visibility = if (official == null && entity.isFirstChat) View.VISIBLE else View.GONE
        }
        binding.momentsItemListTimeTv.text = entity.updateTime0_
        binding.momentsItemListTextExtv.visibility = if (entity.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.momentsItemListTextExtv.setText(entity.content)
        binding.momentsItemListTopicTv.visibility = if (entity.tag == null) View.GONE else View.VISIBLE
        binding.momentsItemListTopicTv.text = entity.tag?.name
        // images is a comma-separated string. For example, "a.jpg,,b.jpg" splits into three parts;
        // the filter drops the empty one and leaves two, so the two-picture layout is used. A null
        // string gives an empty list, which hides the frame.
        bindPictures(binding, entity.images?.split(",")?.filter { it.isNotEmpty() } ?: emptyList())
        val video = entity.videos
        // The video frame shows only when a video URL is present, but the cover is set in either
        // case.
        binding.momentsItemListVideoFl.visibility = if (video?.video.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.momentsItemListVideoIv.setImageURI(video?.videoCover)
        binding.momentsItemListLikeTv.text = "${entity.digCount}"
        binding.momentsItemListLikeTv.setCompoundDrawablesWithIntrinsicBounds(
            if (entity.isDug) R.drawable.icon_like_solid else R.drawable.icon_like, 0, 0, 0
        )
        binding.momentsItemListRewardTv.isSelected = entity.isDonated
        // A donate amount of zero or less shows empty text rather than "0".
        binding.momentsItemListRewardTv.text = if (entity.donateAmount > 0) "${entity.donateAmount}" else ""
        binding.mTvComment.text = "${entity.commentCount}"
        // The more button and the extra-more area are shown only for moments without an official
        // account.
        binding.momentsItemListMoreIv.visibility = if (official == null) View.VISIBLE else View.GONE
        binding.mClExtraMore.visibility = if (official == null) View.VISIBLE else View.GONE
        val ai = entity.ext?.data
        // The AI card's fields are filled only when an AI is attached; when there is none, the
        // card is hidden and keeps whatever it showed before.
        binding.layoutUserAi.root.visibility = if (ai == null) View.GONE else View.VISIBLE
        if (ai != null) {
            binding.layoutUserAi.ivAvatar.setImageURI(ai.avatar)
            binding.layoutUserAi.txtNickname.text = ai.nickname
            binding.layoutUserAi.tvAiStory.text = ai.story
        }
    }

    /** One, two, or three and more pictures each have their own layout in the picture frame. */
    private fun bindPictures(binding: ItemMomentListBinding, images: List<String>) {
        // The frame is emptied first because recycled holders reuse it; without this, picture
        // layouts from earlier binds would pile up.
        val frame = binding.momentsItemListPictureFl
        frame.removeAllViews()
        frame.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        val inflater = LayoutInflater.from(frame.context)
        when (images.size) {
            0 -> {}
            // inflate with attachToRoot set to true adds the layout straight into the frame.
            1 -> ItemMomentListOneImagBinding.inflate(inflater, frame, true).momentsItemMultiPictureOneIv.setImageURI(images[0])
            2 -> ItemMomentListTwoImagBinding.inflate(inflater, frame, true).apply {
                momentsItemMultiPictureOneIv.setImageURI(images[0])
                momentsItemMultiPictureTwoIv.setImageURI(images[1])
            }
            else -> ItemMomentListThreeImagBinding.inflate(inflater, frame, true).apply {
                momentsItemMultiPictureOneIv.setImageURI(images[0])
                momentsItemMultiPictureTwoIv.setImageURI(images[1])
                momentsItemMultiPictureThreeIv.setImageURI(images[2])
                // From four pictures up, only the first three are shown and this extra view
                // appears. With five pictures, three show and it is visible; with exactly three,
                // it is hidden.
                ivItemMultiPicture.visibility = if (images.size > 3) View.VISIBLE else View.GONE
            }
        }
    }
}
