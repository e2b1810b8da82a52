/*
 * Picks one outcome for the current target: a mute toast, an unread-count callback on the injected
 * listener, or empty-state on the panel's proxy.
 */
package com.dravorio.message.panel

import com.dravorio.message.helper.ChatListener
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yootala.R
import resource.AppContext

class InputYOPanelMuteOrEmpty(private val thiz: InputYOPanel, private val msgProxy: ChatListener) {
    operator fun invoke() {
        // Any value but -1 shows a toast and stops; 1 selects the team-wide mute text.
        if (thiz.muteState() != -1) {
            val message = if (thiz.muteState() == 1) AppContext.getString(R.string.chat_team_all_mute_state) else AppContext.getString(R.string.chat_team_you_mute_state)
            ToastHelper.toaster.showDelayed(message)
            return
        }
        val canInput = thiz.canSend(thiz.currentTarget())
        if (canInput) {
            msgProxy.onUnreadCountChanged(thiz.targetAccount())
        } else {
            thiz.msgProxy()?.onEmptyState()
        }
    }
}
