/*
 * Handles a tap on a quick-reply item in the P2P chat by building a text message from the tapped
 * entry, passing it to the fragment, and then reloading the phrases for the stored phrase.
 */
package com.dravorio.message.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.mine.http.bean.SpeedReplyBean
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener

class ChatPhraseClickListener(
    private val fragment: ChatP2PFragment,
    private val phrase: String,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        position: Int,
    ) {
        // A null item list or null content falls back to empty message text.
        val contactBean = fragment.tipsAdapter?.items?.get(position) as SpeedReplyBean?
        val content = contactBean?.content ?: ""
        val sessionId = fragment.chatViewModel.userRemark ?: ""
        // Throws if the fragment's sessionType is still null.
        val sessionType = fragment.sessionType!!
        fragment.canRecall(NimMessageHelper.createTextMessage(content, sessionId, sessionType))
        fragment.loadChatPhrases(phrase)
    }
}
