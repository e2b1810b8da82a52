/*
 * Lists stuck-to-top sessions, showing each one's resolved display name and, for one-to-one
 * sessions, an avatar. The avatar comes from cached user info when that holds one. Otherwise it is
 * fetched asynchronously and applied only if the row still shows the same session. Taps on the
 * remove button go through the base LoadMoreAdapter's child-click handling, registered in init and
 * wired per holder in onCreateViewHolder.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import app.chat2.UserNameResolver
import com.dravorio.message.viewholder.RecentYOItemViewHolder
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatItemMsgToplistBinding
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.log.AppLog

class MsgTopListAdapter(val context: Context) : LoadMoreAdapter<StickTopSessionInfo>() {

    init {
        // Registers the remove button's id with the base adapter's child-click handling, which
        // bindClickListeners uses for each new holder.
        addChildClickIds(R.id.mSbRemove)
    }

    class ChatTipsViewHolder(private val binding: ChatItemMsgToplistBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun getBinding(): ChatItemMsgToplistBinding{
            return binding
        }
    }

    override fun onBindViewHolder(
        holder1: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates ChatTipsViewHolder.
        val holder = holder1 as ChatTipsViewHolder
        val session = items[position]

        // The tag lets the async callback check the view still shows this session
        holder.getBinding().chatAvatarHiv.tag = session.sessionId

        holder.getBinding().mTvName.text = UserNameResolver.resolveSessionDisplayName(session.sessionId, session.sessionType)
        // Only P2P sessions load an avatar here; for other session types the avatar view keeps
        // whatever it already shows.
        if (session.sessionType == SessionTypeEnum.P2P){
            val instance = NimIMYOManager
            val userInfoProvider = instance.getUserInfoProvider()
            val info = userInfoProvider.getUserInfo(session.sessionId)
            // Missing user info or a missing avatar passes an empty string, which goes through
            // loadAvatar's helper checks like any other value.
            loadAvatar(holder.getBinding().chatAvatarHiv,info?.avatar?:"")
            // When the cached avatar is empty or absent, the user info is fetched and the avatar
            // is applied from the result.
            if (TextUtils.isEmpty(info?.avatar)){
                instance.getUserInfoProvider().fetchUserInfo(
                    session.sessionId,
                    object : ResultCallback<NimUserInfo?> {
                        override fun onResult(
                            success: Boolean,
                            result: NimUserInfo?,
                            code: Int
                        ) {
                            val adapter = this@MsgTopListAdapter
                            val avatarView = holder.getBinding().chatAvatarHiv
                            if (success) {
                                // By the time the result arrives, the holder may have been
                                // recycled for another session. Matching the tag against this
                                // session's id keeps a late result off the wrong row. A failed
                                // fetch leaves the avatar as it is.
                                if (avatarView.tag == session.sessionId){
                                    adapter.loadAvatar(avatarView, result?.avatar ?: "")
                                }
                            }
                            // Every fetch result, whether it succeeded or not, is logged with its
                            // code and user fields, but only in test mode.
                            if (AppEnv.isTestMode()) {

                                AppLog.logVerboseNoTag(
                                    AppUtils.formatLogMessage(
                                        "getUserInfoAsync" + 3 + " success=" + success + ",code=" + code + ",result=" + result?.account + "," + result?.name + "," + result?.avatar
                                    )
                                )
                            }
                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatTipsViewHolder {
            val binding = ChatItemMsgToplistBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            val holder = ChatTipsViewHolder(binding)
            bindClickListeners(holder)
            return holder
    }

    /**
     * Shows a placeholder drawable when the helper recognises the value as a female or male
     * default avatar. Any other value is passed to the image loader as an image address.
     */
    private fun loadAvatar(avatarView: YOSafetySimpleDraweeView, avatar: String) {
        if (RecentYOItemViewHolder.helper.isFemaleAvatar(avatar)) {
            FrescoImageHelper.showResourceImage(avatarView, R.mipmap.contala_female_default)
        } else if (RecentYOItemViewHolder.helper.isMaleAvatar(avatar)) {
            FrescoImageHelper.showResourceImage(avatarView, R.mipmap.contala_male_default)
        } else {
            FrescoImageHelper.showImage(avatarView, avatar)
        }
    }
}
