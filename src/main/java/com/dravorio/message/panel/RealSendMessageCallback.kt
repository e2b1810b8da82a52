/*
 * Passes a send result's error code, with the message's session id, to the shared send-error
 * handler, then asks the panel to reload if it is loading.
 */
package com.dravorio.message.panel

import com.dravorio.message.helper.MessageUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.network.RespResult

class RealSendMessageCallback(
    private val msg: IMMessage,
    private val panel: MsgYOPanel
) : (RespResult) -> Unit {

    override fun invoke(result: RespResult) {
        MessageUtils.handleSendError(msg.sessionId, result.errorCode, null)
        panel.reloadIfLoadingStatic()
    }
}
