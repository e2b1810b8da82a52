package com.dravorio.message.helper

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * What the chat screen does for its panels (input, message list, loader). The panels name some
 * actions differently from the screen; those names lead to the screen's methods.
 */
interface ChatListener {
    fun enqueueMessage(msg: IMMessage): Boolean

    fun onMessagesAdded(msg: List<IMMessage>) {}

    fun onMessageUpdated(message: IMMessage?, updated: Boolean) {}

    fun onMessageStatusChanged(msg: IMMessage)

    fun onMessageRevoked(message: IMMessage?, revokedOrSent: Boolean): Boolean = false

    fun onListRefresh() {}

    fun onLoadComplete() {}

    fun onRefreshDone() {}

    fun onInputReset() {}

    fun clearInput()

    fun onLoadingChanged(isOpen: Boolean) {}

    fun onIdleChanged(idle: Boolean)

    fun onTitleChanged(title: String?) {}

    fun onSessionNameChanged(sessionName: String?) {}

    fun onCallAction() {}

    fun onAiCallAction() {}

    fun onVoiceCallAction() {}

    fun onCallPanelRequest()

    fun onGiftAction()

    fun onAiAction() {}

    fun onPickImage()

    fun onCommonTextClick() {}

    fun onScrollToBottom() {}

    fun showLockTips(unlockVal: Int)

    fun clearBackground() {}

    fun sendMessage(msg: IMMessage): Boolean = enqueueMessage(msg)

    fun canRecall(msg: IMMessage): Boolean = enqueueMessage(msg)

    fun checkBeforeSend(msg: IMMessage, resend: Boolean): Boolean = true

    fun updateAitTip(msg: IMMessage?, show: Boolean) = onMessageUpdated(msg, show)

    fun setPanelOpen(open: Boolean) = onLoadingChanged(open)

    fun setSelectedPlugin(selected: Boolean) {}

    fun showGiftPanel() = onGiftAction()

    fun showCommonText() = onCommonTextClick()

    fun scrollToBottom() = onScrollToBottom()

    fun showCallLockTip(unlockVal: Int) = showLockTips(unlockVal)

    // the input bar's call button: the call choice the screen opens for a call from the chat page
    fun startVideoCall() = onCallPanelRequest()

    // the chat screen starts no team call
    fun startTeamCall() {}

    // the screen does nothing more once a suggested AI reply is sent
    fun onAiReplySent() {}

    fun onMessageListTouched() = clearInput()

    fun onUnreadCountChanged(account: String?) {}

    fun showChatGuide(data: String) {}

    fun hideChatPhrases(data: String) {}
}
