/*
 * Renders a system risk-tip chat item with a video cover image and tip text. renderContent looks
 * up the thumbnail and text views in the inflated layout, then bindVideoTip fills them from a
 * RiskTipVideoMsgAttachment. The lateinit view fields are assigned only in renderContent, so
 * bindVideoTip and adjustVideoImageWidth must run after it. Messages in the primary account's
 * session show a fixed team icon as the avatar, and all other sessions use the base avatar logic.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ScreenMetrics
import app.util.AccountConfig
import com.dravorio.yoim.attachment.RiskTipVideoMsgAttachment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 系统消息：包含文本
 */
class MsgSystemRiskTipViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    lateinit var videoImageView: YOSafetySimpleDraweeView

    lateinit var videoTextView: TextView

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_system_risk_tip_item_type
    }

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        videoImageView = rootContainer.findViewById(R.id.fs_msg_system_risk_item_fs_thumb_thumbnail)
        videoTextView = rootContainer.findViewById(R.id.risk_system_video_tip_tv)

        bindVideoTip(entity)
    }

    override fun bindAvatars(entity: IMMessage) {
        if (entity.sessionId == AccountConfig.primaryAccount) {
            inAvatar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the outgoing avatar's space, so the row layout does
            // not shift.
            outAvatar.visibility = View.INVISIBLE

            FrescoImageHelper.showResourceImage(inAvatar, R.mipmap.contala_team_icon)
            return
        }
        super.bindAvatars(entity)
    }

    private fun bindVideoTip(entity: IMMessage) {
        val attachment = entity.attachment
        // Any other attachment type leaves both views as the layout inflated them.
        if (attachment is RiskTipVideoMsgAttachment) {
            videoImageView.setImageURI(attachment.videoCoverUrl)
            adjustVideoImageWidth()
            videoTextView.text = attachment.videoText
        }
    }


    fun getVideoImageWidth(): Int {
        // On a 1080 px wide screen this gives 1080 * 0.64 = 691.2, which is truncated to 691 px.
        return (ScreenMetrics.getScreenWidth(itemView.context) * 0.64f).toInt()
    }


    fun adjustVideoImageWidth() {
        val layoutParams = videoImageView.layoutParams
        // The width is changed only when the parent is a ConstraintLayout; otherwise the layout's
        // own width stays.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.width = getVideoImageWidth()
        }
    }
}
