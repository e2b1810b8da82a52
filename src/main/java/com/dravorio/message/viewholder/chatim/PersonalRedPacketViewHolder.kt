/*
 * Supplies the layout resource for personal red packet messages; renderContent binds nothing from
 * the message, so every such row looks the same as inflated.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage

@StabilityInferred(parameters = 0)
class PersonalRedPacketViewHolder protected constructor(itemView: View) : IMMsgYOBaseViewHolder(itemView) {
    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {

    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_item_person_read_packet_type
    }
}
