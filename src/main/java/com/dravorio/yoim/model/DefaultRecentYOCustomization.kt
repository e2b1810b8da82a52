/*
 * Builds the one-line preview text for a recent conversation from the type of its latest message,
 * with one overload for the app's IMRecentContactYOBean and one for the SDK's RecentContact. Text
 * returns its content as is. Media, location, file, robot and any other type map to localized
 * string resources. Tips have their ["..."] wrapper stripped, and notifications show the sender's
 * display name resolved as a P2P session. The RecentContact overload runs an SDK query to fetch
 * the tip message body by its id.
 */
package com.dravorio.yoim.model

import android.text.TextUtils
import app.chat2.UserNameResolver
import com.dravorio.yoim.R
import com.dravorio.yoim.bean.IMRecentContactYOBean
import com.dravorio.yoim.provider.RecentYOCustomization
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import resource.AppContext

class DefaultRecentYOCustomization: RecentYOCustomization() {
    override fun getDefaultDigest(recent: IMRecentContactYOBean?): String? {
        val resources = AppContext.getContext().getResources()
        // The argument must be non-null; a null recent throws NullPointerException here even
        // though the parameter type allows null.
        return when (recent!!.msgType) {
            MsgTypeEnum.text -> recent.content
            MsgTypeEnum.image -> resources.getString(R.string.message_tip_pic_type)
            MsgTypeEnum.video -> resources.getString(R.string.message_tip_video_type)
            MsgTypeEnum.audio -> resources.getString(R.string.message_tip_voice_type)
            MsgTypeEnum.location -> resources.getString(R.string.message_tip_location_tip)
            MsgTypeEnum.file -> resources.getString(R.string.message_tip_file_type)
            MsgTypeEnum.tip -> if (!TextUtils.isEmpty(recent.content)) {
                // strip the ["..."] wrapper around the tip text
                var str: String = recent.content!!
                // Both patterns remove every occurrence, not only those at the ends, so ["Hi"]
                // becomes Hi and ["a","b"] becomes a,b; the second replace's result is the branch
                // value.
                str = str.replace("\\[\"".toRegex(), "")
                str.replace("\"\\]".toRegex(), "")
            } else {
                resources.getString(R.string.message_tip_notify_type)
            }

            // An empty or null sender falls through to the else branch, which returns that same
            // empty or null value rather than a placeholder.
            MsgTypeEnum.notification -> if (!TextUtils.isEmpty(recent.fromAccount)) {
                UserNameResolver.resolveSessionDisplayName(recent.fromAccount!!, SessionTypeEnum.P2P)
            } else {
                recent.fromAccount
            }

            MsgTypeEnum.robot -> resources.getString(R.string.message_tip_robot_type)
            else -> resources.getString(R.string.message_tip_custom_type)
        }
    }

    override fun getDefaultDigest(recent: RecentContact?): String? {
        val resources = AppContext.getContext().getResources()
        return when (recent!!.msgType) {
            MsgTypeEnum.text -> recent.getContent()
            MsgTypeEnum.image -> resources.getString(R.string.message_tip_pic_type)
            MsgTypeEnum.video -> resources.getString(R.string.message_tip_video_type)
            MsgTypeEnum.audio -> resources.getString(R.string.message_tip_voice_type)
            MsgTypeEnum.location -> resources.getString(R.string.message_tip_location_tip)
            MsgTypeEnum.file -> resources.getString(R.string.message_tip_file_type)
            MsgTypeEnum.tip -> {
                // The recent contact carries only the latest message id, so the full tip message
                // is looked up by that id to read its text.
                val uuids = ArrayList<String>()
                uuids.add(recent.getRecentMessageId())
                // The result is returned directly from the call, so the lookup runs on the
                // caller's thread before the digest is returned.
                val msgList =
                    NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
                // A null or empty result falls back to the generic notification string.
                if (msgList != null && msgList.size > 0) {
                    var string = msgList[0].getContent()
                    if (!TextUtils.isEmpty(string)) {
                        // strip the ["..."] wrapper around the tip text
                        string = string.replace("\\[\"".toRegex(), "")
                        string = string.replace("\"\\]".toRegex(), "")
                    }
                    // A found message with empty content is returned unchanged, so the digest can
                    // be empty here without falling back to the notify string.
                    string
                } else {
                    resources.getString(R.string.message_tip_notify_type)
                }

            }

            // Same sender handling as the bean overload: the display name when an account is
            // present, otherwise the empty or null account itself.
            MsgTypeEnum.notification -> if (!TextUtils.isEmpty(recent.fromAccount)) {
                UserNameResolver.resolveSessionDisplayName(recent.fromAccount!!, SessionTypeEnum.P2P)
            } else {
                recent.fromAccount
            }

            MsgTypeEnum.robot -> resources.getString(R.string.message_tip_robot_type)
            else -> resources.getString(R.string.message_tip_custom_type)
        }
    }
}
