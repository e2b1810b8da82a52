/*
 * Returns the chat message list view's resource id whenever it is invoked as a function.
 */
package com.dravorio.message.panel

import com.dravorio.yootala.R

object ChatMsgIdProvider : () -> Int {

    override fun invoke(): Int {
        return R.id.chat_fs_frag_msg_rv
    }
}
