/*
 * Inflates the only-once layout and binds nothing to it, so the layout's own static content is all
 * that shows.
 */
package com.dravorio.message.viewholder.chatim

import android.view.View
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgOnlyOnceViewHolder protected constructor(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_item_only_once_type
    }

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
    }
}
