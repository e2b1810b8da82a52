/*
 * Shows messages through the incoming unknown-type layout; renderContent binds no message data, so
 * each such row looks the same whatever the message holds.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage

@StabilityInferred(parameters = 0)
class UnKnowMsgTypeViewHolder(itemView: View) :
    IMMsgYOBaseViewHolder(itemView) {

    override fun renderContent(containerLayout: View, entity: IMMessage, position: Int) {

    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.msg_im_incoming_unkown_type
    }

}
