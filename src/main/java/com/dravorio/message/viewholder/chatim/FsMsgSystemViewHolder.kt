/*
 * Displays a system notice row: each render binds the title, icon and content views, then fills
 * them from an FsSystemMsgAttachment. The attachment's contentType decides whether the row shows
 * text or a network image, hiding the other view.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.TextView
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import app.log.AppLog

/**
 * 系统通知类型消息展示
 */
class FsMsgSystemViewHolder: MsgTextViewHolder {
    lateinit var titleView: TextView
    lateinit var iconView: YOSafetySimpleDraweeView
    lateinit var contentView: TextView

    constructor(itemView: View) : super(itemView)

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        rootContainer.apply {
            this@FsMsgSystemViewHolder.titleView = findViewById(R.id.fy_sys_msg_title)
            this@FsMsgSystemViewHolder.iconView = findViewById(R.id.fy_iv_sys_msg)
            this@FsMsgSystemViewHolder.contentView = findViewById(R.id.fy_sys_msg_content)
        }
        bindText(entity)
    }

    private fun bindText(imMessage: IMMessage) {
        val attachment: MsgAttachment? = imMessage.attachment
        // A message without this attachment type leaves all three views untouched, so they keep
        // whatever an earlier bind set.
        if (attachment is FsSystemMsgAttachment) {
            titleView.text = attachment.title
            val (text, img, imgLinkUrl) = attachment.getContentFields()
            AppLog.d(StringDecoder.decode("", ""), attachment.contentType.toString())
            // Type 1 shows the text and collapses the icon with GONE; type 2 does the reverse and
            // loads img through Fresco; any other value changes only the title.
            when(attachment.contentType) {
                // 文字系统消息
                1 -> {
                    iconView.visibility = View.GONE
                    contentView.visibility = View.VISIBLE
                    contentView.text = text
                }
                // 图片系统消息
                2 -> {
                    iconView.visibility =  View.VISIBLE
                    contentView.visibility = View.GONE
                    AppLog.d(StringDecoder.decode("", ""), img)
                    FrescoImageHelper.showNetworkImage(iconView, img)
                }
            }
        }
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.fs_system_msg_item_type
    }

}
