/*
 * Handles the chat input field: the enter key sends unless it is a rapid repeat, and each text
 * change updates the send button before notifying the panel.
 */
package com.dravorio.message.panel

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentChatP2pLayoutBinding
import com.callaro.fsutils.android.ClickGuard
import input.InputTextWatcher

class InputYOPanelTextWatcher(
    private val binding: FragmentChatP2pLayoutBinding,
    private val panel: InputYOPanel
) : InputTextWatcher {
    override fun onEnterKey() {
        // ClickGuard checks the input field for rapid repeats, and a repeated enter press returns
        // here without reaching handleSend.
        if (ClickGuard.isFastClick(binding.root.findViewById<View>(R.id.chat_fs_frag_msg_input_edt))) {
            return
        }
        panel.handleSend()
    }
    override fun afterTextChanged(editable: Editable?) {
        // Enabled only for non-blank text while selectionState is -1; for example, "  " trims to
        // empty and disables the button.
        panel.binding?.chatFsFragInputSendTv?.isEnabled =
            !TextUtils.isEmpty(editable?.toString()?.trim()) && panel.selectionState == -1
        // Runs on every change, whatever the resulting button state.
        panel.onInputChanged()
    }
}
