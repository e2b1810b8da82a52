/*
 * Binds a call-hangup message. renderContent first anchors the call-type icon to the bubble's
 * start for incoming calls and its end for outgoing ones, and puts the duration text on the inner
 * side of it. bindCallInfo then fills the text from MsgHelper and picks a video or voice icon.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravorio.message.helper.MsgHelper
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import resource.AppContext

class MsgCallViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    private var callLayout: ConstraintLayout? = null
    private var videoIcon: ImageView? = null
    private var durationText: TextView? = null

    override fun renderContent(
        rootView: View,
        entity: IMMessage,
        position: Int
    ) {
        callLayout = rootView.findViewById(R.id.chat_item_msg_call_cl)
        videoIcon = rootView.findViewById<ImageView>(R.id.chat_item_ms_call_video_iv)
        durationText =
            rootView.findViewById<TextView>(R.id.chat_item_ms_call_video_duration_tv)

        // If videoIcon is null, the null layoutParams fail the type check and the block is
        // skipped.
        videoIcon?.layoutParams.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                if (incoming) {
                    // The opposite-side constraint is set to UNSET, so a recycled view bound
                    // earlier for the other direction does not keep both ends anchored.
                    it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    it.startToStart = ConstraintLayout.LayoutParams.UNSET
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }

                // The params are assigned back so the ConstraintLayout applies the changed
                // constraints.
                videoIcon?.layoutParams = it

            }
        }

        durationText?.layoutParams.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.apply {
                    // The text is centred vertically on the icon rather than on the parent.
                    topToTop = R.id.chat_item_ms_call_video_iv
                    bottomToBottom = R.id.chat_item_ms_call_video_iv
                }
                if (incoming) {
                    it.endToStart = ConstraintLayout.LayoutParams.UNSET
                    it.startToEnd = R.id.chat_item_ms_call_video_iv
                    // The R.dimen.ydp_6 margin goes on the side that faces the icon, and the other
                    // margin is zeroed for the same reason the opposite constraints are unset.
                    it.marginStart =
                        AppContext.getResources()
                            .getDimensionPixelSize(R.dimen.ydp_6)
                    it.marginEnd = 0
                } else {
                    it.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    it.endToStart = R.id.chat_item_ms_call_video_iv
                    it.marginEnd = AppContext.getResources()
                        .getDimensionPixelSize(R.dimen.ydp_6)
                    it.marginStart = 0
                }

                durationText?.layoutParams = it

            }
        }

        bindCallInfo(entity)
    }

    fun bindCallInfo(
        msg: IMMessage
    ) {
        val attachment = msg.attachment
        // For any other attachment type, the text and icon are left unchanged.
        if(attachment is CallHangupAttachment){
            durationText?.text = MsgHelper.instance.getCallHangupText(
                AppContext.getContext(),
                attachment
            )

            // callType 3 picks the video icon; every other value shows the voice icon.
            val icFlag = (attachment as CallHangupAttachment).callType == 3
            val icId= if(icFlag)R.mipmap.chat_icon_msg_video else R.mipmap.chat_icon_msg_voice
            videoIcon?.setImageResource( icId)
        }

        val shouldAlignLeft = incoming
    }


    override val isBubbleVisible: Boolean
        get() = true

    override fun getContentLayoutId(
        entity: IMMessage
    ): Int {
        return R.layout.im_fs_item_call_type
    }
}
