package listener

import androidx.lifecycle.LifecycleCoroutineScope
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope

/** What the chat screen does when a message item asks for it (calls, selection, removal). */
interface IMActionListener {
    fun onVoiceCallClick(fromViewHolder: Boolean)

    fun onVideoCallClick(fromViewHolder: Boolean)

    fun onMessagesRemoved(message: List<IMMessage>)

    fun getCoroutineScope(): LifecycleCoroutineScope

    fun onVoiceCall(fromViewHolder: Boolean) = onVoiceCallClick(fromViewHolder)

    fun onVideoCall(fromViewHolder: Boolean) = onVideoCallClick(fromViewHolder)

    // a failed message's alert: the screen sends it again
    fun onMessageStatusChanged(msg: IMMessage)

    fun onMessageSelected(message: IMMessage) = onMessageStatusChanged(message)

    fun onPrepareAction() {}

    fun getActionScope(): CoroutineScope = getCoroutineScope()
}
