/*
 * Binds a recent chat session from the NIM SDK to a row showing a display name, an avatar and an
 * online dot. Name and avatar come from the cached user info first. When that info is missing,
 * fetchUserInfo is called, and its callback updates the view only while the row's tag still equals
 * this contact id. That check stops a row recycled for another contact from getting stale data.
 * The online dot is decided separately by updateOnlineStatus.
 */
package com.dravorio.message.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import callback.ResultCallback
import app.chat2.UserNameResolver
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.hjq.shape.view.ShapeView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import resource.AppContext

class MsgNewlyYOViewHolder(
    itemView: View
) : ItemYOBaseHolder<RecentContact>(itemView) {

    private val avatarView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_newly_active_avatar_img)
    private val nicknameView: TextView = itemView.findViewById(R.id.fs_msg_newly_active_nickname_tv)
    private val onlineStatusView: ShapeView = itemView.findViewById(R.id.fs_rencently_online_view_status)

    override fun bind(item: RecentContact, position: Int) {
        super.bind(item, position)
        val recentContact = item
        // The tag lets the async callbacks check the row still shows this contact
        itemView.tag = recentContact.contactId
        val displayName = UserNameResolver.resolveSessionDisplayName(recentContact.contactId, recentContact.sessionType)
        nicknameView.text = displayName
        // The display name equals the account id while the user info is not known yet
        if (displayName == recentContact.contactId) {
            // With no cached user info, the name is filled in later by the callback. When the info
            // is cached but the name still equals the id, the name is resolved once more right
            // away.
            if (NimIMYOManager.userInfoProvider.getUserInfo(recentContact.contactId) == null) {
                NimIMYOManager.userInfoProvider.fetchUserInfo(recentContact.contactId, object : ResultCallback<NimUserInfo?> {
                    override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
                        // A failed fetch leaves the account id shown as the name.
                        if (success && itemView.tag == recentContact.contactId) {
                            nicknameView.text = UserNameResolver.resolveSessionDisplayName(recentContact.contactId, recentContact.sessionType)
                        }
                    }
                })
            } else {
                nicknameView.text = UserNameResolver.resolveSessionDisplayName(recentContact.contactId, recentContact.sessionType)
            }
        }
        // The avatar is set from the cache even when it is null, which replaces any image left by
        // a recycled row. An empty or missing avatar then triggers its own fetch, so an uncached
        // contact can get two fetches in one bind.
        val userInfo = NimIMYOManager.userInfoProvider.getUserInfo(recentContact.contactId)
        avatarView.setImageURI(userInfo?.avatar)
        if (TextUtils.isEmpty(userInfo?.avatar)) {
            NimIMYOManager.userInfoProvider.fetchUserInfo(recentContact.contactId, object : ResultCallback<NimUserInfo?> {
                override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
                    if (success && itemView.tag == recentContact.contactId) {
                        avatarView.setImageURI(result?.avatar)
                    }
                }
            })
        }

        updateOnlineStatus(recentContact)
    }

    private fun updateOnlineStatus(recentContact: RecentContact) {
        // Only one-to-one sessions can show the dot. The provider's status string must equal the
        // localized on_line string exactly, so null or any other text hides it.
        if (recentContact.sessionType == SessionTypeEnum.P2P) {
            val onlineStatuString = NimIMYOManager.onlineStatusProvider.getOnlineStatus(recentContact.contactId)
            onlineStatusView.visibility = if (TextUtils.equals(onlineStatuString, AppContext.getString(com.dravorio.yootala.R.string.on_line))) View.VISIBLE else View.GONE
        } else {
            onlineStatusView.visibility = View.GONE
        }
    }
}
