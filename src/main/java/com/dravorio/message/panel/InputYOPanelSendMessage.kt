/*
 * Builds a text message for this session from the trimmed input box unless the panel is muted,
 * applies any positive panel count to it, and hands it to the proxy's canRecall check; blank input
 * just clears the box.
 */
package com.dravorio.message.panel

import android.text.TextUtils
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentChatP2pLayoutBinding
import com.dravorio.youicomponet.util.ToastHelper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import resource.AppContext

class InputYOPanelSendMessage(
    private val thiz: InputYOPanel,
    private val binding: FragmentChatP2pLayoutBinding,
    private val sessionId: String,
    private val sessionType: SessionTypeEnum
) {
    operator fun invoke() {
        // While muted only a notice is shown
        if (thiz.muteState() != -1) {
            val message = if (thiz.muteState() == 1) AppContext.getString(R.string.chat_team_all_mute_state) else AppContext.getString(R.string.chat_team_you_mute_state)
            ToastHelper.toaster.showDelayed(message)
            return
        }
        // Null or whitespace-only input trims to empty and takes the clearing branch.
        val text = binding.chatFsFragMsgInputEdt.text?.toString()?.trim()
        if (!TextUtils.isEmpty(text)) {
            // This removal happens before the proxy lookup, so it occurs even when no proxy exists
            // and no message is built.
            MsgHelper.sessionMap.remove(sessionId)
            val proxy = thiz.msgProxy() ?: return
            val message = NimMessageHelper.createTextMessage(
                text!!,
                sessionId,
                sessionType
            )
            val count = thiz.count
            // A null or non-positive count leaves the message unchanged.
            if (count != null && count > 0) {
                thiz.applyCount(message, count)
            }
            // The input is cleared only when the proxy accepts the message
            if (proxy.canRecall(message)) {
                binding.chatFsFragMsgInputEdt.setText("")
            }
        } else {
            binding.chatFsFragMsgInputEdt.setText("")
        }
    }
}
