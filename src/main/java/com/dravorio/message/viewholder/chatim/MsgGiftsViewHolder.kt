/*
 * Binds a gift message: it hides the bottom extension frame, writes a caption and the gift's name
 * with its amount, and loads the gift icon through FrescoImageHelper. The caption depends on the
 * session: team chats show the give text with the recipient's nickname, and one-to-one chats pick
 * an out or in string by sender. The caption's selected state is then set from the message
 * direction.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravorio.yoim.attachment.GiftsMsgAttachment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.log.AppLog
import resource.AppContext

class MsgGiftsViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    private var giftLayout: ConstraintLayout? = null
    private var giftImage: YOSafetySimpleDraweeView? = null
    private var tipsText: TextView? = null
    private var seeText: TextView? = null

    override fun renderContent(
        rootView: View,
        msg: IMMessage,
        position: Int
    ) {

        giftLayout = rootView.findViewById(R.id.chat_fs_item_msg_gifts_cl)
        giftImage = rootView.findViewById(R.id.chat_fs_item_msg_gifts_iv)
        tipsText = rootView.findViewById(R.id.chat_fs_item_msg_gifts_tips_tv)
        seeText = rootView.findViewById(R.id.chat_fs_item_msg_gifts_see_tv)

        // The bottom extension area is hidden on every gift bind.
        bottomExtFrame?.visibility = View.GONE

        val attachment = msg.attachment
        // If the attachment is not a GiftsMsgAttachment or has no giftBean, this call sets neither
        // texts nor image.
        if(attachment is GiftsMsgAttachment){
            val giftBean  = attachment.giftBean
            if(giftBean != null){
                AppLog.logVerboseNoTag(""+msg.fromAccount)
                // In team sessions, the recipient's nickname is appended after a space, since
                // several members could receive the gift.
                if(isTeamSession){
                    val tips = AppContext.getString(R.string.chat_give) +" "+
                            attachment.toNickname
                    tipsText?.text = tips
                }else{

                    val tips = if(isSelfMessage(msg))
                        AppContext.getString(R.string.chat_msg_gift_out)
                    else AppContext.getString(R.string.chat_msg_gift_in)

                    tipsText?.text = tips
                }
                // The name and amount are joined with no separator, for example a name "Rose" with
                // amount 3 gives "Rose3".
                val see = giftBean.name+""+attachment.amount
                seeText?.text = see
                giftImage?.let {
                    FrescoImageHelper.showImage(it,giftBean.icon)
                }
            }

        }
        val shouldAlignLeft =
            incoming

        // Incoming bubbles clear the selected state and outgoing ones set it, so the caption's
        // state differs by direction.
        if (shouldAlignLeft) {
            tipsText?.setSelected(false)
        } else {
            tipsText?.setSelected(true)
        }
    }

    override val isBubbleVisible: Boolean
        get() = true

    override fun getContentLayoutId(
        entity: IMMessage
    ): Int {
        return R.layout.im_fs_item_gifts_type
    }
}
