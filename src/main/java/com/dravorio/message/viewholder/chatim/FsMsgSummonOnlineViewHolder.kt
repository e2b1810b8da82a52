/*
 * Renders a summon card in a chat row: each render looks up the card's views, styles the flag
 * icon, title and shape background differently for incoming and outgoing messages, then fills the
 * body from the message attachment. When the session id matches the primary account, avatar
 * binding shows a fixed team icon; any other session uses the base avatar logic.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AccountConfig
import com.dravorio.yoim.attachment.FsSummonOnlineAttachment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.hjq.shape.view.ShapeView
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import util.density.DensityUtils
import resource.AppContext

/**
 * 召唤卡片消息
 */
open class FsMsgSummonOnlineViewHolder : IMMsgYOBaseViewHolder {
    /**
     * Assigned on every renderContent call; reading these lateinit fields before the first render
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bodyContainer: ConstraintLayout
    lateinit var shapeView: ShapeView
    lateinit var flagIcon: ImageView
    lateinit var titleView: TextView
    private var contentView: TextView? = null

    constructor(itemView: View) : super(itemView)

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        // init views
        rootContainer.apply {
            this@FsMsgSummonOnlineViewHolder.bodyContainer =
                findViewById(R.id.h1m2_chat_item_msg_summone_online_body_container_ll)
            this@FsMsgSummonOnlineViewHolder.shapeView =
                findViewById(R.id.fs_summon_online_shape_bg)
            this@FsMsgSummonOnlineViewHolder.flagIcon =
                findViewById(R.id.fs_iv_summon_online)
            this@FsMsgSummonOnlineViewHolder.titleView =
                findViewById(R.id.fs_summon_online_shape_title)
            this@FsMsgSummonOnlineViewHolder.contentView =
                findViewById(R.id.fs_summon_online_content_tv)
        }
        // 设置title 与 title 的底框
        if (isIncomingMessage(entity)) {
            // The two directions use different flag images, title strings and shape-builder calls;
            // both convert 8dp and 1dp to pixels with the app context before passing them on.
            flagIcon.setImageResource(R.mipmap.fs_summon_online_flag)
            titleView.setText(AppContext.getString(R.string.fs_summon_online_incoming_title))
            shapeView.shapeDrawableBuilder
                .l(DensityUtils.dpToPx(AppContext.getContext(), 8f))
                .p(DensityUtils.dpToPx(AppContext.getContext(), 1f))
        } else {
            flagIcon.setImageResource(R.mipmap.fs_summon_online_flag2)
            titleView.text = AppContext.getString(R.string.fs_summon_online_outing_title)
            shapeView.shapeDrawableBuilder
                .l(DensityUtils.dpToPx(AppContext.getContext(), 8f))
                .q(DensityUtils.dpToPx(AppContext.getContext(), 1f))
        }

        // 设置召唤信息
        val attachment: MsgAttachment? = entity.attachment
        // Only a FsSummonOnlineAttachment supplies the body text; any other or null attachment
        // gets the StringDecoder result, and the safe call skips the assignment when the content
        // view was not found.
        contentView?.text =
            if (attachment is FsSummonOnlineAttachment) attachment.content else StringDecoder.decode("", "")
    }

    override fun bindAvatars(entity: IMMessage) {
        val team: Boolean = entity.getSessionId() == AccountConfig.primaryAccount

        if (team) {
            inAvatar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the outgoing avatar's space in the row while the
            // incoming side shows the team icon.
            outAvatar.visibility = View.INVISIBLE
            // 设置团队头像
            FrescoImageHelper.showResourceImage(inAvatar, R.mipmap.contala_team_icon)
        } else {
            super.bindAvatars(entity)
        }
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.fs_im_item_msg_summon_online_layout
    }

    override fun getLongClickView(): View? {
        // Returning null means this card offers no view for long-click handling.
        return null
    }

}
