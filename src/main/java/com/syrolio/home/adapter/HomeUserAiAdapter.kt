/*
 * Binds a list of AI character entries into cards in a recycler view, with load-more support from
 * its base adapter. Each card shows the nickname with a gender icon, chat count, story, owner
 * name, opening remark, a wrapping list of tags and the avatar. onCreateViewHolder gives every
 * holder its own tag adapter, and onBindViewHolder refills it for each entry. Tapping the button
 * or the card opens the AI's profile when the logged-in user owns it, and otherwise starts a
 * one-to-one chat.
 */
package com.syrolio.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import router.ProfileRouter
import app.home.HomeApiService
import app.ui.setSafeClickListener
import ui.widgets.setEndDrawable
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.adapter.AiTagListAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemHomeUserAiBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class HomeUserAiAdapter(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : LoadMoreAdapter<AiInfoDetailBean>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeChatViewHolder {
        val binding = ItemHomeUserAiBinding.inflate(LayoutInflater.from(context), parent, false)
        // Row direction with wrapping lets the tags flow onto new lines instead of scrolling
        // sideways.
        val manager = FlexboxLayoutManagerCustom(context, 1)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        binding.rvAiTag.layoutManager = manager
        // Created once per holder; onBindViewHolder casts the adapter back to AiTagListAdapter, so
        // this assignment must stay here.
        binding.rvAiTag.adapter = AiTagListAdapter(context)
        return HomeChatViewHolder(binding)
    }

    private suspend fun sayHi(
        apiService: HomeApiService,
        params: Map<String, String>
    ): HttpYOModel<String> {
        return apiService.sendChatGreet(params)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val theHolder = holder as HomeChatViewHolder
        val item = items[position]
        item.let {
            theHolder.binding.txtNickname.text = it.nickname
            // A gender of 1 gets the male icon, and any other value gets the female icon.
            theHolder.binding.txtNickname.setEndDrawable(if (it.gender == 1) R.mipmap.mine_icon_man_small else R.mipmap.mine_icon_girl_small)
            theHolder.binding.tvChated.text = it.chatNum.toString()
            theHolder.binding.tvAiStory.text = it.story
            // A null or empty story hides the view and frees its space.
            theHolder.binding.tvAiStory.isVisible = !TextUtils.isEmpty(it.story)
            theHolder.binding.tvAiUser.text = it.user?.name + ""
            // INVISIBLE rather than GONE keeps the remark's space in the layout when there is no
            // text.
            theHolder.binding.tvVoiceText.visibility =
                if (TextUtils.isEmpty(it.openRemarks))
                    View.INVISIBLE else {
                    View.VISIBLE
                }

            theHolder.binding.tvVoiceText.text = it.openRemarks + ""
            // A new tag list is pushed into the holder's tag adapter only when the entry has one.
            it.aiTags?.let { aiTags ->
                (theHolder.binding.rvAiTag.adapter as AiTagListAdapter).setItems(aiTags)
            }
            // Owners see the view label, while others see a talk-to label chosen by gender; for
            // example, gender 1 on someone else's AI gives ai_Talk_to_him.
            theHolder.binding.btnToChat.text =
                context.getString(if (YOUserManager.getLoggedInUserId() == it.user?.id)
                    R.string.ai_view else if (it.gender == 1) R.string.ai_Talk_to_him else R.string.ai_Talk_to_her)
            // The button acts only when the entry has a non-empty id, a check the whole-card click
            // below does not make.
            theHolder.binding.btnToChat.setSafeClickListener { _ ->
                if (!TextUtils.isEmpty(it.id)) {
                    if (YOUserManager.getLoggedInUserId() == it.user?.id) {
                        it.id?.let(ProfileRouter::openAiProfile)
                    } else {
                        // Opens a P2P chat session keyed by the entry's yxId, with its id passed
                        // along.
                        YOChatHostActivity.ChatHostLauncher(
                            context,
                            it.yxId!!,
                            it.id,
                            sessionType = SessionTypeEnum.P2P
                        ).launch()
                    }
                }
            }
            // The whole card follows the same owner-or-chat routing as the button.
            theHolder.binding.layout.setSafeClickListener { _ ->
                if (YOUserManager.getLoggedInUserId() == it.user?.id) {
                    it.id?.let(ProfileRouter::openAiProfile)
                } else {
                    YOChatHostActivity.ChatHostLauncher(
                        context,
                        it.yxId!!,
                        it.id,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
            // The same avatar URL fills both the avatar and its background image.
            FrescoImageHelper.showNetworkImage(theHolder.binding.ivAvatar, it.avatar)
            FrescoImageHelper.showNetworkImage(theHolder.binding.ivAvatarBg, it.avatar
            )

        }


    }

    class HomeChatViewHolder(val binding: ItemHomeUserAiBinding) :
        RecyclerView.ViewHolder(binding.root)
}
