/*
 * bindRecent fills every view of a row from one RecentContact and uses the open getMsgDigest and
 * getOnlineText as points a subclass can override. bindBadges and updateOnlineStatus are public,
 * so a row can refresh just its badges or its online dot. The companion tells the default avatars
 * from uploaded ones.
 */
package com.dravorio.message.viewholder

import android.view.View
import app.chat2.UserNameResolver
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.StickTopSessionHelper
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemFsRvHomeMsgLayoutBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import listener.SelectionListener
import resource.AppContext

/**
 * One session of the session list: avatar, name, the latest message and its time, the unread
 * count, whether it is pinned, and whether the other side is on line.
 */
open class RecentYOItemViewHolder(itemView: View) : ItemYOBaseHolder<RecentContact>(itemView) {
    private val binding = ItemFsRvHomeMsgLayoutBinding.bind(itemView)
    private var selectionListener: SelectionListener? = null

    override fun bind(entity: RecentContact, position: Int) = bindRecent(entity, position)

    open fun bindRecent(recent: RecentContact, position: Int) {
        itemView.tag = recent.contactId
        binding.fsNickNameTv.text = UserNameResolver.resolveSessionDisplayName(recent.contactId, recent.sessionType)
        // With no user info the avatar is null; it then matches neither default and is passed to
        // showImage as null.
        val avatar = NimIMYOManager.getUserInfoProvider().getUserInfo(recent.contactId)?.avatar
        when {
            isFemaleAvatar(avatar) -> FrescoImageHelper.showResourceImage(binding.msgFsAvatarImg, R.mipmap.contala_female_default)
            isMaleAvatar(avatar) -> FrescoImageHelper.showResourceImage(binding.msgFsAvatarImg, R.mipmap.contala_male_default)
            else -> FrescoImageHelper.showImage(binding.msgFsAvatarImg, avatar)
        }
        binding.msgFsLastestTv.text = getMsgDigest(recent)
        binding.msgFsLastestTimeTv.text = if (recent.time > 0) TimeUtils.formatMonthDayTime(recent.time) else ""
        binding.tvOfficialTag.visibility = if (MsgHelper.isSessionWithSystem(recent.contactId)) View.VISIBLE else View.GONE
        binding.msgFsStickTipBg.visibility =
            if (StickTopSessionHelper.isStickTopContact(recent)) View.VISIBLE else View.GONE
        bindBadges(recent, position)
        updateOnlineStatus(itemView, recent)
    }

    /**
     * A null content shows as empty text; subclasses can supply another digest.
     */
    open fun getMsgDigest(recent: RecentContact): String = recent.content ?: ""

    /**
     * The base gives empty text, which never equals the on-line string, so the online dot stays
     * hidden unless a subclass overrides this.
     */
    open fun getOnlineText(recent: RecentContact): String = ""

    fun bindBadges(recent: RecentContact, position: Int) {
        val unread = recent.unreadCount
        binding.mstFsUnreadCountTv.visibility = if (unread > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped: 150 shows "99+" and 7 shows "7". At 0 the text is still set,
        // but the view is hidden.
        binding.mstFsUnreadCountTv.text = if (unread > 99) "99+" else unread.toString()
        binding.msgFsStatusImg.visibility =
            if (recent.msgStatus == MsgStatusEnum.fail || recent.msgStatus == MsgStatusEnum.sending) View.VISIBLE else View.GONE
    }

    fun updateOnlineStatus(view: View, recent: RecentContact) {
        // Online is decided by comparing with the localized on_line text, so an override must
        // return exactly that string.
        val online = getOnlineText(recent) == AppContext.getString(R.string.on_line)
        binding.fsOnlineViewStatus.visibility = if (online) View.VISIBLE else View.GONE
    }

    fun setContactCallback(listener: SelectionListener?) {
        selectionListener = listener
    }

    /** Tells which avatars are the app's default ones (named in the avatar url), shown from resources. */
    companion object ContactTagHelper {
        private const val FEMALE_DEFAULT = "contala_female_default"
        private const val MALE_DEFAULT = "contala_male_default"

        /**
         * Returns the companion itself, so callers can write RecentYOItemViewHolder.helper.
         */
        val helper: ContactTagHelper get() = this

        /**
         * Matches by substring, so any url containing the name counts, e.g. a path ending in
         * contala_female_default.png.
         */
        fun isFemaleAvatar(url: String?): Boolean = url != null && url.contains(FEMALE_DEFAULT)

        fun isMaleAvatar(url: String?): Boolean = url != null && url.contains(MALE_DEFAULT)

        fun getResourceName(resId: Int): String = "res:///$resId"
    }
}
