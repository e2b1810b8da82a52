/*
 * Function object that dispatches one delete key-down event to the message input field each time
 * it is invoked.
 */
package com.dravorio.message.panel

import android.view.KeyEvent
import android.view.View
import com.dravorio.yootala.databinding.FragmentChatP2pLayoutBinding

internal class InputYOPanelDeleteKeyLambda(
    private val binding: FragmentChatP2pLayoutBinding
) : ((View?) -> Unit) {
    /**
     * The view argument is ignored, and only the ACTION_DOWN event is sent.
     */
    override fun invoke(p1: View?) {
        binding.chatFsFragMsgInputEdt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }
}
