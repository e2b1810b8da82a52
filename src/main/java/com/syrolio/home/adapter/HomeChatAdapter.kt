/*
 * Binds AI profile beans into chat cards for a load-more list and adds a suspend sayHi shortcut on
 * HomeApiService. onCreateViewHolder inflates each card and gives it its own tag RecyclerView,
 * using a wrapping flexbox layout and an AiTagListAdapter; onBindViewHolder later fills that
 * adapter through setItems. Binding compares the logged-in user id with the profile owner's id.
 * For the owner, the button shows "view" and a click only logs the AI id; for anyone else, a click
 * opens a P2P chat through YOChatHostActivity. Even and odd positions alternate the avatar side
 * and the margins.
 */
package com.syrolio.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApiService
import logging.LogUtil
import app.ui.setSafeClickListener
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.adapter.AiTagListAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.R.mipmap
import com.dravorio.yootala.R.string
import com.dravorio.yootala.databinding.ItemHomeChatBinding
import com.dravorio.youicomponet.R.dimen
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import ui.widgets.setEndDrawable

/**
 * The base class's items list backs both the row count and every bind; context is used to inflate
 * views, resolve strings and dimensions, and launch the chat screen.
 */
class HomeChatAdapter(val context: Context, val lifecycleOwner: LifecycleOwner) :
    LoadMoreAdapter<AiInfoDetailBean>() {
    override fun getItemCount(): Int {
        return items.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only HomeChatViewHolder, whatever the
        // view type.
        val itemHolder = holder as HomeChatViewHolder
        val itemData = items[position]

        //昵称
        itemHolder.binding.txtNickname.text = itemData.nickname

        //设置女孩或者男孩
        itemData.gender.let {
            // Only gender 1 gets the man icon; any other value, including 0 or an unknown code,
            // gets the girl icon.
            itemHolder.binding.txtNickname.setEndDrawable(
                if (it == 1) {
                    mipmap.mine_icon_man_small
                } else {
                    mipmap.mine_icon_girl_small
                }
            )
        }

        //已聊多少次
        itemHolder.binding.tvChated.text = itemData.chatNum.toString()

        //个人故事
        itemHolder.binding.tvAiStory.text = itemData.story
        // TextUtils.isEmpty treats null and "" alike, so a missing story collapses the view with
        // GONE instead of leaving a blank gap.
        itemHolder.binding.tvAiStory.visibility = if (!TextUtils.isEmpty(itemData.story)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //标签
        itemData.aiTags?.let {
            (itemHolder.binding.rvAiTag.adapter as AiTagListAdapter).setItems(it)
        }

        // The string resource is picked in two steps: the owner gets ai_view, then non-owners get
        // ai_Talk_to_him for gender 1 and ai_Talk_to_her for anything else.
        val btnText: Int
        //AI与用户聊天  用户查看自己的AI(显示查看)      Ai顾问身份不一样显示不一样的Text
        if (YOUserManager.getLoggedInUserId() == itemData.user?.id) {
            //查看
            btnText = string.ai_view
       } else {
            btnText = if (itemData.gender == 1) {
                string.ai_Talk_to_him
            } else {
                // 聊天
                string.ai_Talk_to_her
            }
       }


        itemHolder.binding.btnToChat.text = context.getString(btnText)
        // The listener is set again on every bind, so it captures this position's itemData rather
        // than the item the recycled holder showed before.
        itemHolder.binding.btnToChat.setSafeClickListener {
            // The button does nothing when the AI id is null or empty. Otherwise the owner only
            // gets the id logged, and other users start a P2P chat with yxId as the session id and
            // id as aiId.
            if(!TextUtils.isEmpty(itemData.id)){
                if (YOUserManager.getLoggedInUserId() == itemData.user?.id) {
                    //查看
                    itemData.id?.let { it1 -> LogUtil.log(it1) }
                }else{
                    //聊天
                    YOChatHostActivity.ChatHostLauncher(
                        context = context,
                        sessionId = itemData.yxId!!,
                        aiId = itemData.id,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
        }


        // A click anywhere on the card repeats the button's owner-or-chat choice but skips the
        // check for an empty id.
        itemHolder.binding.layout.setSafeClickListener{
            if (YOUserManager.getLoggedInUserId() == itemData.user?.id) {
                //查看
                itemData.id?.let { it1 -> LogUtil.log(it1) }
            }else{
                //聊天
                YOChatHostActivity.ChatHostLauncher(
                    context = context,
                    sessionId = itemData.yxId!!,
                    aiId = itemData.id,
                    sessionType = SessionTypeEnum.P2P
                ).launch()
            }
        }

        //加载头像
        itemData.avatar.let {
            // The background always shows the avatar URL, and the side avatar chosen below loads
            // the same URL.
            FrescoImageHelper.showNetworkImage(itemHolder.binding.ivAvatarBg, it)
        }
        //偶数左显示。奇数右显示。icon 间距 item间距 布局
        if (position % 2 == 0) {
            // Even positions such as 0 and 2 show the left avatar and push the content toward the
            // end with a ydp_90 start and a ydp_12 end margin. Each branch sets both visibilities
            // and all four margins, so a recycled holder never keeps the other parity's layout.
            itemHolder.binding.ivAvatarLeft.visibility = View.VISIBLE
            itemHolder.binding.ivAvatarRight.visibility = View.GONE
            itemData.avatar.let {
                FrescoImageHelper.showNetworkImage(itemHolder.binding.ivAvatarLeft, it)
            }

            (itemHolder.binding.llContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = context.resources.getDimensionPixelSize(dimen.ydp_12)
                marginStart = context.resources.getDimensionPixelSize(dimen.ydp_90)
            }

            (itemHolder.binding.llUserBg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = context.resources.getDimensionPixelSize(dimen.ydp_15)
                marginStart = context.resources.getDimensionPixelSize(dimen.ydp_60)
            }

        } else {
            // Odd positions such as 1 and 3 mirror the even layout: the content gets ydp_4 start
            // and ydp_100 end, and the user background swaps to ydp_15 start and ydp_60 end.
            itemHolder.binding.ivAvatarLeft.visibility = View.GONE
            itemHolder.binding.ivAvatarRight.visibility = View.VISIBLE
            itemData.avatar.let {
                FrescoImageHelper.showNetworkImage(itemHolder.binding.ivAvatarRight, it)
            }

            (itemHolder.binding.llContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = context.resources.getDimensionPixelSize(dimen.ydp_100)
                marginStart = context.resources.getDimensionPixelSize(dimen.ydp_4)
            }

            (itemHolder.binding.llUserBg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = context.resources.getDimensionPixelSize(dimen.ydp_60)
                marginStart = context.resources.getDimensionPixelSize(dimen.ydp_15)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeChatViewHolder {
        // The tag list is set up once per holder rather than per bind, so onBindViewHolder can
        // reuse the holder's AiTagListAdapter.
        val holder =
            ItemHomeChatBinding.inflate(LayoutInflater.from(context), parent, false)
        val flexboxLayoutManager = FlexboxLayoutManagerCustom(context, 1)
        // ROW with WRAP lays the tags out left to right and moves to a new line when a row fills.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        holder.rvAiTag.layoutManager = flexboxLayoutManager
        val listAdapter = AiTagListAdapter(context)
        holder.rvAiTag.adapter = listAdapter
        return HomeChatViewHolder(holder)
    }

    class HomeChatViewHolder constructor(val binding: ItemHomeChatBinding) :
        RecyclerView.ViewHolder(binding.root)

}

/**
 * Suspends and returns whatever sendChatGreet returns for the same parameter map, adding no
 * handling of its own.
 */
suspend fun HomeApiService.sayHi(params: Map<String, String>) =
    sendChatGreet(params)
