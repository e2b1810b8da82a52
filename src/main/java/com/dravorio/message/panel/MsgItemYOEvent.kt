/*
 * Bundles what message-item clicks need in order to act on the chat: the panel, the session and
 * list data, and nullable pendingKeys, a set of outstanding request keys from which
 * QAItemClickCallback removes its own key when it finishes.
 */
package com.dravorio.message.panel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.helper.ChatListener
import com.netease.nimlib.sdk.msg.model.IMMessage
import listener.ItemClickListener

class MsgItemYOEvent(
    val panel: MsgYOPanel,
    val sessionId: String,
    val lifecycleOwner: LifecycleOwner,
    val adapter: MessageYOAdapter,
    val messages: List<IMMessage>,
    val context: Context,
    val listener: ChatListener?
) : ItemClickListener {

    /**
     * Stays null until something assigns it, and removal through ?. then does nothing.
     */
    var pendingKeys: HashSet<String>? = null
    val maxRetries: Int = 3

}
